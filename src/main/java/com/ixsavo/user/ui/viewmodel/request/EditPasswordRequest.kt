package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.EditPasswordReq
import com.ixsavo.module_base.network.request.apiService

/**
 * Suspends while apiService.editPassword handles the EditPasswordReq, returning its result
 * unchanged.
 */
suspend fun editPasswordRequest(data: EditPasswordReq) = apiService.editPassword(data)
