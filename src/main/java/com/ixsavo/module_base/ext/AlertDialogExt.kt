/*
 * Activity-receiver shortcuts for showing a layout in a dialog. The first two pass the activity to
 * the top-level functions of the same name, defaulting to bottom and centre gravity.
 * ShowAlertMatchDialog shows the dialog through showCustomAlertDialog and then resizes its window.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity
import android.view.WindowManager

/**
 * 以 layout 为内容显示对话框，Activity 上的写法，同 ShowAlertDialog(context, ...)
 */
fun Activity.ShowAlertDialog(
    layout: Int,
    action: (AlertDialog) -> Unit,
    gravity: Int = Gravity.BOTTOM,
    cancelable: Boolean = true
): AlertDialog = ShowAlertDialog(this, layout, action, gravity, cancelable)

/**
 * 以 layout 为内容显示居中对话框，Activity 上的写法，同 ShowNpsAlertDialog(context, ...)
 */
fun Activity.ShowNpsAlertDialog(
    layout: Int,
    action: (AlertDialog) -> Unit,
    gravity: Int = Gravity.CENTER,
    cancelable: Boolean = true
): AlertDialog = ShowNpsAlertDialog(this, layout, action, gravity, cancelable)

/**
 * 以 layout 为内容显示铺满屏幕的对话框
 */
fun Activity.ShowAlertMatchDialog(
    layout: Int,
    action: (AlertDialog) -> Unit,
    gravity: Int = Gravity.CENTER,
    cancelable: Boolean = true
): AlertDialog {
    val dialog = showCustomAlertDialog(layout, action, gravity, cancelable)
    // A dialog without a window keeps its default size; otherwise the window fills the screen in
    // both directions.
    dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    return dialog
}
