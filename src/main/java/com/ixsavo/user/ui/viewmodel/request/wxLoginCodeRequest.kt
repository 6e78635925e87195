/*
 * Sends CodeLoginWeiXin through apiService.WXLgoinCode and returns that call's result directly.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.CodeLoginWeiXin
import com.ixsavo.module_base.network.request.apiService

suspend fun wxLoginCodeRequest(data: CodeLoginWeiXin) = apiService.WXLgoinCode(data)
