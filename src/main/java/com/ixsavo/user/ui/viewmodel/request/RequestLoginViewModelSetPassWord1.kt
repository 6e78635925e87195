/*
 * Maps setPassWord onto apiService.setThirdPassWord, passing the ThirdPassWordBean straight
 * through and returning the wrapped login response.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.LoginInfo
import com.ixsavo.module_base.data.ThirdPassWordBean
import com.ixsavo.module_base.network.request.apiService

suspend fun setPassWord(bean: ThirdPassWordBean):ApiResponse<LoginInfo> {
    return apiService.setThirdPassWord(bean)
}
