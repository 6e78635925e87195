/*
 * Suspends on apiService.bindUserInfo and returns its result untouched, with no local error
 * handling.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.BindUserInfoReq
import com.ixsavo.module_base.network.request.apiService

suspend fun bindUserInfoRequest(data: BindUserInfoReq) = apiService.bindUserInfo(data)
