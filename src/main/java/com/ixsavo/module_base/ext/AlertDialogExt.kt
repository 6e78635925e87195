package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity

/**
 * 以 layout 为内容显示对话框，Activity 上的写法，同 ShowAlertDialog(context, ...)
 */
fun Activity.ShowAlertDialog(
    layout: Int,
    action: (AlertDialog) -> Unit,
    gravity: Int = Gravity.BOTTOM,
    cancelable: Boolean = true
): AlertDialog = ShowAlertDialog(this, layout, action, gravity, cancelable)
