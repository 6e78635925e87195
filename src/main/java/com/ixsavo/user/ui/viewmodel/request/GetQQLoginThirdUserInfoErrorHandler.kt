/*
 * Acts as an (AppException) -> Unit callback whose only effect is a toast with one fixed message.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.util.ToastUtil

object GetQQLoginThirdUserInfoErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // The exception's code and message are not read, so all errors look the same to the user.
        ToastUtil.showTextToas(appContext,ELContext.getContext().getString(R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
    }
}
