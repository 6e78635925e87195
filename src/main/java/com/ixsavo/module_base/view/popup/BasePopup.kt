package com.ixsavo.module_base.view.popup

import android.content.Context
import razerdp.basepopup.BasePopupWindow

/**
 * Common parent of the app's popups (LoadPopup, LoadingView, UpLogPopWindow); they set their
 * content, gravity and animations through BasePopupWindow.
 */
open class BasePopup(context: Context) : BasePopupWindow(context)
