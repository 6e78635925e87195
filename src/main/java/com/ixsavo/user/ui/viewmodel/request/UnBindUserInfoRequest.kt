/*
 * Forwards the unbind request to apiService.unbindUserInfo and returns its untyped ApiResponse
 * unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.UnBindUserInfoReq
import com.ixsavo.module_base.network.request.apiService

/**
 * Suspends, so callers must run it inside a coroutine.
 */
suspend fun unBindUserInfoRequest(req: UnBindUserInfoReq): ApiResponse<Any> = apiService.unbindUserInfo(req)
