/*
 * Suspends on apiService.getQQloginCodeToIndo with the QQLoginTokenLogin and returns the resulting
 * ThiedLoginInfo response without checking or changing it.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.QQLoginTokenLogin
import com.ixsavo.module_base.data.ThiedLoginInfo
import com.ixsavo.module_base.network.request.apiService

suspend fun getQQLoginThirdUserInfoRequest(login: QQLoginTokenLogin):ApiResponse<ThiedLoginInfo>{
    return apiService.getQQloginCodeToIndo(login)
}
