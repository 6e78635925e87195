/*
 * Two confirm-dialog builders: the Activity extension uses OneTextDialog, and the top-level one
 * shows and returns a platform AlertDialog. In the AlertDialog version the cancel button has no
 * listener and only closes the dialog, and cancelable false stops back-press and outside-touch
 * dismissal.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog
import com.ixsavo.module_base.view.OneTextDialog

/**
 * 确认对话框：显示 content（title 为空时不显示标题），sureText/cancelText 为空时用系统的确定/取消；确认后关闭并执行 block，取消只关闭
 */
fun Activity.showCustomDialog(
    title: String? = null,
    content: String,
    sureText: String? = null,
    cancelText: String? = null,
    block: () -> Unit
) {
    val builder = OneTextDialog.Builder(this).message(content)
    if (!title.isNullOrEmpty()) builder.title(title)
    builder.yes(sureText ?: getString(android.R.string.ok))
    builder.no(cancelText ?: getString(android.R.string.cancel))
    // Both button handlers dismiss the dialog, and if build() returns null no dialog is shown.
    builder.setPositiveButton { dialog, _ ->
        dialog.dismiss()
        block()
    }.setNegativeButton { it.dismiss() }.build()?.show()
}

/**
 * 提示对话框：title 为空时不显示标题，cancel/confirm 为空时用系统的取消/确定；点确定后执行 confirmBlock
 */
fun showCustomDialog(
    activity: Activity,
    title: String? = null,
    message: String,
    cancel: String? = null,
    confirm: String? = null,
    cancelable: Boolean = true,
    confirmBlock: () -> Unit
): AlertDialog = AlertDialog.Builder(activity)
    .setTitle(title)
    .setMessage(message)
    .setCancelable(cancelable)
    .setNegativeButton(cancel ?: activity.getString(android.R.string.cancel), null)
    .setPositiveButton(confirm ?: activity.getString(android.R.string.ok)) { _, _ -> confirmBlock() }
    .show()
