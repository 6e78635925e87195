/*
 * Keeps emoji-like characters out of an EditText by installing an input filter that drops any
 * inserted text containing them.
 */
package com.ixsavo.module_base.util

import android.text.InputFilter
import android.widget.EditText
import java.util.regex.Pattern

object InputUtil {
    private val emoji: Pattern = Pattern.compile(
        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )

    fun filterEmoji(editText: EditText?) {
        editText?.let {
            // Assigning a new array replaces any filters the field already had, such as a length
            // limit.
            it.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    if (emoji.matcher(source ?: "").find()) return@InputFilter ""
                    // Also rejects surrogate or OTHER_SYMBOL characters that the pattern misses.
                    for (i in start until end) {
                        val type = Character.getType(source?.get(i) ?: ' ')
                        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                            return@InputFilter ""
                        }
                    }
                    return@InputFilter null
                }
            )
        }
    }

}
