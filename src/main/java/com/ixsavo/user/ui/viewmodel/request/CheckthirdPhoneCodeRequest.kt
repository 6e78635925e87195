package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.CheckthridPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService

/**
 * Suspends while apiService.checkThirdPhoneCode handles the CheckthridPhoneCodeReq payload,
 * returning its result unchanged.
 */
suspend fun checkthirdPhoneCodeRequest(data: CheckthridPhoneCodeReq) = apiService.checkThirdPhoneCode(data)
