package com.ixsavo.module_base.ext.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * 把带 html 标签的文本转成可显示的 Spanned
 */
fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
