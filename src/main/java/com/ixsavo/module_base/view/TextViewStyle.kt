/*
 * Picks bold or normal typeface, and one of two color resources, from a boolean flag.
 */
package com.ixsavo.module_base.view

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.ixsavo.module_base.R

/**
 *
 * TextView 字体样式
 */
 fun setTypeFaceStyle(condition: Boolean): Typeface = if (condition) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

 fun setTextColor555555To598CF(context: Context,condition: Boolean): Int = ContextCompat.getColor(
    context,
    if (condition) R.color.color_598CF9 else R.color.color_FF555555
)
