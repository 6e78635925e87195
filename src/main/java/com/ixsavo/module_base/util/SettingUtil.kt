package com.ixsavo.module_base.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue

/**
 * 界面设置相关：主题主色
 */
object SettingUtil {

    /** 主题主色（colorPrimary）的单色 ColorStateList，主题没有设置时用蓝色 */
    fun getOneColorStateList(context: Context): ColorStateList {
        val value = TypedValue()
        val color = if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            value.data
        } else {
            Color.BLUE
        }
        return ColorStateList.valueOf(color)
    }
}
