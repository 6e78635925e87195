package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.EditUserInfoReq
import com.ixsavo.module_base.network.request.apiService

/**
 * Suspends while apiService.editUserInfo handles the EditUserInfoReq, returning its result
 * unchanged.
 */
suspend fun editUserInfoRequest(data: EditUserInfoReq) = apiService.editUserInfo(data)
