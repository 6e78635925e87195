package com.ixsavo.module_base.util

import android.content.Context

object DensityUtil {

    /**
     * dp 转 px，四舍五入，如密度 3 时 12dp -> 36px
     */
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
