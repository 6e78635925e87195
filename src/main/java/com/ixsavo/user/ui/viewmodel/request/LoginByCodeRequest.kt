/*
 * Suspending pass-through that sends the VerifyPhoneCodeLoginReq to apiService.phoneLogin and
 * returns its LoginInfo response as received.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.VerifyPhoneCodeLoginReq
import com.ixsavo.module_base.network.request.apiService

suspend fun loginByCodeRequest(req: VerifyPhoneCodeLoginReq): ApiResponse<LoginInfo>{
    return apiService.phoneLogin(req)
}
