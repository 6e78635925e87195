/*
 * Sends the CheckthridPhoneCodeReq to apiService.checkExitPhoneCode. As a suspend function, it
 * must be called from a coroutine.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.CheckthridPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService

suspend fun checkExitPhoneCodeRequest(data: CheckthridPhoneCodeReq) = apiService.checkExitPhoneCode(data)
