/*
 * Maps unBindPhoneUserInfo onto apiService.unbindUserInfo and returns its untyped wrapped response
 * without checking it.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.UnBindUserInfoReq
import com.ixsavo.module_base.network.request.apiService

suspend fun unBindPhoneUserInfo(data: UnBindUserInfoReq):ApiResponse<Any> {
    return apiService.unbindUserInfo(data)
}
