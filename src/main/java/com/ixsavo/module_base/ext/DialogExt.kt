/*
 * Shows a dialog whose content is a layout, then styles its window: transparent background, full
 * width, wrap-content height, and bottom gravity by default.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

/**
 * 以 layoutId 为内容显示对话框，block 在显示后拿到对话框去找控件、设点击
 */
fun Activity.showCustomAlertDialog(
    layoutId: Int,
    block: (AlertDialog) -> Unit,
    gravity: Int = Gravity.BOTTOM,
    cancelable: Boolean = true
): AlertDialog {
    val dialog = AlertDialog.Builder(this).setView(layoutId).setCancelable(cancelable).create()
    // The window is adjusted and block is run only after show(), so the inflated views exist when
    // block looks them up.
    dialog.show()
    dialog.window?.let {
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        it.setGravity(gravity)
        it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
    block(dialog)
    return dialog
}
