/*
 * Suspends while apiService.checkPhoneCode handles the CheckPhoneCodeReq, returning its result.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.CheckPhoneCodeReq
import com.ixsavo.module_base.network.request.apiService

suspend fun checkPhoneCodeRequest(data: CheckPhoneCodeReq) = apiService.checkPhoneCode(data)
