/*
 * Forwards an email registration request, which uses the same RegisterByPhoneReq type as phone
 * registration, to apiService and returns the wrapped login response unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.network.request.apiService

suspend fun registerByEmail(data: RegisterByPhoneReq):ApiResponse<LoginInfo> {
    return apiService.registerByEmail(data)
}
