/*
 * Calls apiService.login with the LoginReq inside a coroutine and returns the LoginInfo response
 * directly.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.LoginReq
import com.ixsavo.module_base.network.request.apiService

suspend fun loginRequest(req: LoginReq): ApiResponse<LoginInfo>{
    return apiService.login(req)
}
