/*
 * Shortcuts for resources and visibility. The getters without a context use the app-wide
 * appContext. dp2px uses the system display density and rounds by adding 0.5, e.g. 10 dp at
 * density 2.75 gives 27.5 + 0.5 = 28 px.
 */
package com.ixsavo.module_base.ext

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ixsavo.module_base.appContext

/**
 * 取字符串资源
 */
fun getString(@StringRes id: Int): String = appContext.getString(id)

/**
 * 取颜色资源
 */
fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)

/**
 * 取颜色资源（按给定 context 的主题）
 */
fun getColor(@ColorRes id: Int, context: Context): Int = ContextCompat.getColor(context, id)

/**
 * dp 转 px
 */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * 显示多个控件
 */
fun showVisibility(vararg views: View?) {
    // Null entries are skipped, so optional views can be passed directly.
    views.forEach { it?.visibility = View.VISIBLE }
}

/**
 * 隐藏多个控件（不占位）
 */
fun showGone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}
