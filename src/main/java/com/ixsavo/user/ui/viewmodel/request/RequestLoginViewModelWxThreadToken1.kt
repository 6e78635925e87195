/*
 * Extends RequestLoginViewModel with a suspending call that sends a CodeLogin to the WXCodeToken
 * endpoint and returns its wrapped response unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.CodeLogin
import com.ixsavo.module_base.data.ThiedLoginInfo
import com.ixsavo.module_base.network.request.apiService

suspend fun RequestLoginViewModel.requestWxThreadToken(codeLogin: CodeLogin): ApiResponse<ThiedLoginInfo> = apiService.WXCodeToken(codeLogin)
