/*
 * Forwards a phone registration request to apiService and returns the wrapped login response
 * without inspecting or changing it.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.RegisterByPhoneReq
import com.ixsavo.module_base.network.request.apiService

suspend fun registerByPhone(data: RegisterByPhoneReq):ApiResponse<LoginInfo> {
    return apiService.registerByPhone(data)
}
