/*
 * Shows and hides one shared progress dialog for activities and fragments, kept in a file-private
 * variable. A show call builds the dialog only if none exists and then shows it. A dismiss call
 * closes it and clears it, so the next show rebuilds it for the current host.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.R
import com.ixsavo.module_base.util.SettingUtil

private var loadingDialog: MaterialDialog? = null

/**
 * Description 加载弹窗
 */
fun AppCompatActivity.showLoadingExt(
    message: String = ELContext.getContext().getString(R.string.resource_4a03b5927ff419871f89e449bff18f93)
) {
    if (this.isFinishing) return
    if (loadingDialog == null) {
        // The activity is the lifecycle owner, so the library dismisses the dialog when that
        // activity is destroyed.
        loadingDialog = MaterialDialog(this)
            .cancelable(true)
            .cancelOnTouchOutside(false)
            // 设置圆角半径
            .cornerRadius(12f)
            .customView(R.layout.layout_custom_progress_dialog_view)
            .lifecycleOwner(this)
        // The text is set only when the dialog is built. A later show with a different message
        // while it exists keeps the earlier text.
        loadingDialog?.getCustomView()?.let {
            it.findViewById<TextView>(R.id.loading_tips).text = message
            it.findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList =
                SettingUtil.getOneColorStateList(this)
        }
    }
    loadingDialog?.show()
}

fun Fragment.showLoadingExt(
    message: String = ELContext.getContext().getString(R.string.resource_4a03b5927ff419871f89e449bff18f93)
) {
    val activity = this.activity
    if (activity == null || activity.isFinishing) return
    if (loadingDialog == null) {
        // Unlike the activity version, this sets no corner radius or progress tint, and the
        // fragment's lifecycle is the owner.
        loadingDialog = MaterialDialog(activity)
            .cancelable(true)
            .cancelOnTouchOutside(false)
            .customView(R.layout.layout_custom_progress_dialog_view)
            .lifecycleOwner(this)
        loadingDialog?.getCustomView()?.let {
            it.findViewById<TextView>(R.id.loading_tips).text = message
        }
    }
    loadingDialog?.show()
}

fun Activity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
