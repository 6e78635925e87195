package com.ixsavo.module_base.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.content.ContextCompat

/**
 * 图标着色：把图标的不透明部分染成指定颜色
 */
object IconUtils {

    /** 整个图标染色 */
    fun changeBitmap(context: Context, bitmap: Bitmap, colorRes: Int): Bitmap =
        tint(context, bitmap, colorRes, bitmap.width)

    /** 只把图标左半边染色 */
    fun changeBitmapToHalf(context: Context, bitmap: Bitmap, colorRes: Int): Bitmap =
        tint(context, bitmap, colorRes, bitmap.width / 2)

    private fun tint(context: Context, bitmap: Bitmap, colorRes: Int, width: Int): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint().apply {
            color = ContextCompat.getColor(context, colorRes)
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        Canvas(result).drawRect(0f, 0f, width.toFloat(), result.height.toFloat(), paint)
        return result
    }
}
