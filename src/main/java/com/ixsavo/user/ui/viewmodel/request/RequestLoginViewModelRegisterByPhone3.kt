/*
 * Error callback for phone registration that ignores the AppException's details and toasts the
 * same fixed string resource, resolved through ELContext and shown on appContext.
 */
package com.ixsavo.user.ui.viewmodel.request

import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.AppException
import com.ixsavo.module_base.util.ToastUtil

val registerByPhoneError={
    it:AppException-> ToastUtil.showTextToas(appContext,
    ELContext.getContext().getString(com.ixsavo.module_base.R.string.resource_3bef07027a5ca6af80ba6e7b3c110596)
)}
