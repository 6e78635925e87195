/*
 * Sends a VerifyhirdPhoneCodeReq to apiService and returns its ApiResponse carrying ThiredsendCode
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.ThiredsendCode
import com.ixsavo.module_base.data.VerifyhirdPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService

/**
 * As a suspend function, it must be called from a coroutine, and it adds no handling of its own.
 */
suspend fun verifyThirdPhoneCodeRequest(req: VerifyhirdPhoneCodeReq): ApiResponse<ThiredsendCode> = apiService.verifyThirdPhoneCode(req)
