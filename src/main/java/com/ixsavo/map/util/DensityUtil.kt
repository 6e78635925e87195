/*
 * Screen size comes from the context given to setContext, or from system resources before that
 * call. dp and sp conversion always uses system metrics.
 */
package com.ixsavo.map.util

import android.content.Context
import android.content.res.Resources

/**
 * dp/sp 与像素的换算，按系统屏幕密度计算
 */
object DensityUtil {

    private var context: Context? = null

    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun getScreenWidth(): Int {
        return (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        return (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
    }

    fun dip2px(dpValue: Float): Float {
        // Example: density 3.0 turns 16 dp into 48 px.
        return dpValue * Resources.getSystem().displayMetrics.density
    }

    fun sp2px(spValue: Float): Float {
        return spValue * Resources.getSystem().displayMetrics.scaledDensity
    }
}
