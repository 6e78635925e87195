/*
 * Forwards CheckEmailCodeReq to apiService.checkEmailCode and returns whatever that call yields.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.CheckEmailCodeReq
import com.ixsavo.module_base.network.request.apiService

suspend fun checkEmailCodeRequest(data: CheckEmailCodeReq) = apiService.checkEmailCode(data)
