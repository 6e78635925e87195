package com.ixsavo.module_base.ext

import android.app.Activity
import com.ixsavo.module_base.view.OneTextDialog

/**
 * 确认对话框：显示 content（title 为空时不显示标题），确认后关闭并执行 block，取消只关闭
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
    if (sureText != null) builder.yes(sureText)
    if (cancelText != null) builder.no(cancelText)
    builder.setPositiveButton { dialog, _ ->
        dialog.dismiss()
        block()
    }.setNegativeButton { it.dismiss() }.build()?.show()
}
