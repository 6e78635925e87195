package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ForgetPasswordReq
import com.ixsavo.module_base.network.request.apiService

/**
 * Suspends while apiService.forgetPassword handles the ForgetPasswordReq, returning its result
 * unchanged.
 */
suspend fun forgetPasswordRequest(data: ForgetPasswordReq) = apiService.forgetPassword(data)
