package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog
import android.view.Gravity

/**
 * 以 layout 为内容显示居中对话框（满意度调查等），block 拿到对话框去找控件
 */
fun ShowNpsAlertDialog(
    context: Activity,
    layout: Int,
    action: (AlertDialog) -> Unit,
    gravity: Int = Gravity.CENTER,
    cancelable: Boolean = true
): AlertDialog = context.showCustomAlertDialog(layout, action, gravity, cancelable)
