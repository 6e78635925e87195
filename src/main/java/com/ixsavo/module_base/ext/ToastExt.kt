/*
 * Resolves the string resource with the given context and shows it through ToastUtil.showTextToas.
 */
package com.ixsavo.module_base.ext

import android.content.Context
import androidx.annotation.StringRes
import com.ixsavo.module_base.util.ToastUtil

/**
 * 以字符串资源弹出文字提示
 */
fun toast(context: Context, @StringRes id: Int) {
    ToastUtil.showTextToas(context, context.getString(id))
}
