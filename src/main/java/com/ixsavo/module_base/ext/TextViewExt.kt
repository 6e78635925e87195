package com.ixsavo.module_base.ext

import android.text.Html
import android.widget.TextView

/**
 * 按HTML显示文字
 */
fun TextView.loadHtml(html: String) {
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * 去掉首尾空白的文字
 */
fun TextView?.Text(): String = this?.text?.toString()?.trim() ?: ""

/**
 * 设置文字
 */
fun TextView?.Text(value: String?) {
    this?.text = value
}

/**
 * 原样的文字
 */
fun TextView.TextNoTrim(): String = text.toString()

/**
 * The same trimmed text, for callers that pass the view as an argument.
 */
@JvmName("textOf")
fun Text(view: TextView?): String = view.Text()

/**
 * Sets the text, for callers that pass the view as an argument.
 */
@JvmName("setTextOf")
fun Text(view: TextView?, value: String?) = view.Text(value)
