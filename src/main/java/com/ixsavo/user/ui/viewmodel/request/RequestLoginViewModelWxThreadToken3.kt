/*
 * Extends RequestLoginViewModel with an error handler that shows a fixed string resource as a
 * toast in the application context.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.util.ToastUtil

internal fun RequestLoginViewModel.showWxThreadTokenError(it: AppException) = ToastUtil.showTextToas(
    appContext,
    ELContext.context.getString(com.ixsavo.module_base.R.string.resource_3bef07027a5ca6af80ba6e7b3c110596),
)
