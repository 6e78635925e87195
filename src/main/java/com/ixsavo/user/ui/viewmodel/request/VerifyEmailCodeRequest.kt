/*
 * Sends the email verification code request to apiService and returns its untyped ApiResponse
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.VerifyEmailCodeReq
import com.ixsavo.module_base.network.request.apiService

/**
 * Suspends, so callers must run it inside a coroutine.
 */
suspend fun verifyEmailCodeRequest(req: VerifyEmailCodeReq): ApiResponse<Any> = apiService.verifyEmailCode(req)
