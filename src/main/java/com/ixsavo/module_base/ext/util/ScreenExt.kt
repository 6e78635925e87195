package com.ixsavo.module_base.ext.util

import android.content.Context

/**
 * 屏幕高度（px）
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
