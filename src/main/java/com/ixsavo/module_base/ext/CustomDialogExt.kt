package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog

/**
 * 提示对话框：title 为空时不显示标题，cancel/confirm 为空时用系统的取消/确定；点确定后执行 confirmBlock
 */
fun showCustomDialog(
    activity: Activity,
    title: String?,
    message: String,
    cancel: String?,
    confirm: String?,
    cancelable: Boolean,
    confirmBlock: () -> Unit
): AlertDialog = AlertDialog.Builder(activity)
    .setTitle(title)
    .setMessage(message)
    .setCancelable(cancelable)
    .setNegativeButton(cancel ?: activity.getString(android.R.string.cancel), null)
    .setPositiveButton(confirm ?: activity.getString(android.R.string.ok)) { _, _ -> confirmBlock() }
    .show()
