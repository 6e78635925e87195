/*
 * Passes BindUserInfoReq to apiService.bindUserInfo, the same call that bindUserInfoRequest makes.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.BindUserInfoReq
import com.ixsavo.module_base.network.request.apiService

suspend fun bindPhoneUserInfoRequest(data: BindUserInfoReq) = apiService.bindUserInfo(data)
