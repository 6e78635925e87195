/*
 * Forwards the app information request to apiService.synchronizeAppInfo and returns the untyped
 * wrapped response unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.SynchronizeAppInfoReq
import com.ixsavo.module_base.network.request.apiService

suspend fun synchronizeAppInfo(data: SynchronizeAppInfoReq):ApiResponse<Any> {
    return apiService.synchronizeAppInfo(data)
}
