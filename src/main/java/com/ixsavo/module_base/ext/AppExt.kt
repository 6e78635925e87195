/*
 * Provides version-name lookups that turn failure into null or an empty string, a dialog shortcut,
 * character masking, and RecyclerView setup in one call.
 */
package com.ixsavo.module_base.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView

/**
 * 获取当前应用的版本名，取不到时为null
 */
fun Context.getAppVersionName(): String? =
    try {
        // Any exception, such as a missing package, becomes null.
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

/**
 * 上报给服务端的应用版本（版本名），取不到时为空串
 */
fun getAppVersion(context: Context): String = context.getAppVersionName() ?: ""

/**
 * 版本名加版本号，如 1.2.3(45)
 */
fun Context.getAppVersionNameAndCode(): String =
    (getAppVersionName() ?: "") + "(" + com.ixsavo.module_base.util.getAppVersionCode(this) + ")"

/**
 * 以 layout 为内容显示对话框，同 showCustomAlertDialog
 */
fun ShowAlertDialog(
    context: Activity,
    layout: Int,
    action: (AlertDialog) -> Unit,
    gravity: Int = Gravity.BOTTOM,
    cancelable: Boolean = true
): AlertDialog = context.showCustomAlertDialog(layout, action, gravity, cancelable)

/**
 * 把 [start, end) 之间的字符替换为 *，如手机号 13812345678.hide(3, 7) -> 138****5678
 */
fun String.hide(start: Int, end: Int): String {
    // An out-of-range or empty range returns the string unchanged, and end is clipped to length.
    // Example: "12345".hide(2, 10) gives "12***".
    if (start >= length || start >= end) return this
    val stop = minOf(end, length)
    return replaceRange(start, stop, "*".repeat(stop - start))
}

/**
 * 绑定普通的RecyclerView
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // A fixed size tells RecyclerView that item changes never alter its own dimensions.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}
