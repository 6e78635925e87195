/*
 * Shows and hides one shared black loading prompt for activities or fragments. Both show paths
 * create the dialog only when none exists. Both dismiss paths close it and clear it, so the next
 * show builds it again on the calling activity.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixsavo.module_base.view.promptlibrary.PromptDialog

private var loadingDialog: PromptDialog? = null

/**
 * Description 加载弹窗
 */
fun AppCompatActivity.showLoadingBlackExt(message: String = "请求网络中") {
    if (this.isFinishing) return
    // Each call still passes its message to showLoading, so a reused dialog shows the new text.
    if (loadingDialog == null) {
        loadingDialog = PromptDialog(this)
    }
    loadingDialog?.showLoading(message)
}

fun Fragment.showLoadingBlackExt(message: String = "请求网络中") {
    val activity = this.activity
    if (activity == null || activity.isFinishing) return
    if (loadingDialog == null) {
        loadingDialog = PromptDialog(activity)
    }
    loadingDialog?.showLoading(message)
}

fun Activity.dismissBlackLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissBlackLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
