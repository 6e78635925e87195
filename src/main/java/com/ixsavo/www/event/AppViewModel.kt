/*
 * Holds the current user as observable app-wide state; null values are allowed, so the user can be
 * cleared.
 */
package com.ixsavo.www.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.ixsavo.module_base.data.UserInfo
import com.ixsavo.module_base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel() {


    /**
     * 用户信息
     */
    var userInfo: UnPeekLiveData<UserInfo> = UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(true).create()

}
