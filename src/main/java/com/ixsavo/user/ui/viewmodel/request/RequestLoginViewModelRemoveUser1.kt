/*
 * Forwards an account removal request to apiService and returns its untyped wrapped response
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.RemoveUserReq
import com.ixsavo.module_base.network.request.apiService

suspend fun removeUser(data: RemoveUserReq):ApiResponse<Any> {
    return apiService.removeUser(data)
}
