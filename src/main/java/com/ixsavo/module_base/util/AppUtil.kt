package com.ixsavo.module_base.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.inputmethod.InputMethodManager

/**
 * 应用版本号（versionCode），读取失败返回 "0"
 */
fun getAppVersionCode(context: Context): String {
    return try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info.longVersionCode.toString()
        } else {
            @Suppress("DEPRECATION")
            info.versionCode.toString()
        }
    } catch (e: PackageManager.NameNotFoundException) {
        "0"
    }
}

/**
 * 收起软键盘
 */
@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity?) {
    val view = activity?.currentFocus ?: return
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)
