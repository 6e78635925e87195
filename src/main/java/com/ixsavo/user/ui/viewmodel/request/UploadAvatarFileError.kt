/*
 * Reports a failed avatar upload to the user as a toast message.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.util.ToastUtil

fun uploadAvatarFileError(exception: AppException) {
    // The text is resolved through ELContext.context, while the toast is shown on appContext.
    ToastUtil.showTextToas(appContext, ELContext.context.getString(
        R.string.resource_3bef07027a5ca6af80ba6e7b3c110596))
}
