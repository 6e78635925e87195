package com.ixsavo.map.util

import android.content.res.Resources

/**
 * dp/sp 与像素的换算，按系统屏幕密度计算
 */
object DensityUtil {

    fun dip2px(dpValue: Float): Float {
        return dpValue * Resources.getSystem().displayMetrics.density
    }

    fun sp2px(spValue: Float): Float {
        return spValue * Resources.getSystem().displayMetrics.scaledDensity
    }
}
