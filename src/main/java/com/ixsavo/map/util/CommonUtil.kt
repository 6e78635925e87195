/*
 * getIdRes looks up an id by name in the app's own package, giving 0 when none exists.
 * transColorFormat keeps a null array as null.
 */
package com.ixsavo.map.util

import android.content.Context
import android.graphics.Color

object CommonUtil {

    /**
     * 按名称取 id 资源
     */
    fun getIdRes(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "id", context.packageName)
    }

    /**
     * "#RRGGBB" 颜色字符串数组转颜色值数组
     */
    fun transColorFormat(colors: Array<String>?): IntArray? {
        return colors?.map { Color.parseColor(it) }?.toIntArray()
    }
}
