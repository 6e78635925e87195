/*
 * Suspends while apiService.qqThreadToken handles the QQTokenLogin, then returns that
 * ThiedLoginInfo response to the caller unchanged.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.QQTokenLogin
import com.ixsavo.module_base.data.ThiedLoginInfo
import com.ixsavo.module_base.network.request.apiService

suspend fun qqThreadTokenRequest(login: QQTokenLogin):ApiResponse<ThiedLoginInfo>{
    return apiService.qqThreadToken(login)
}
