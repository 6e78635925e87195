/*
 * Attaches styling spans to its own text: bold or normal style, foreground colour, underline, a
 * leading margin, a 20dp image and clickable regions. Ranges come either as explicit indices or
 * from a text search: a single string is found at its first occurrence and spans its length, while
 * a start/end pair spans from the first match of the start string through the first character of
 * the last match of the end string. Every click overload ends in the index-based setClickSpan, and
 * the TextView overloads also switch the view's movement method so taps reach the span.
 */
package com.ixsavo.module_base.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import java.io.Serializable

class CustomSpanStringBean(source: CharSequence?) : SpannableString(source), Serializable {

    interface OnClickListener {
        fun onClick()
    }

    fun setLineIndent(firstLine: Int, otherLine: Int) {
        // Covers the whole text; lines after the first are indented by otherLine pixels and the
        // first line by firstLine pixels.
        setSpan(
            LeadingMarginSpan.Standard(firstLine, otherLine),
            0,
            this.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 设置加粗样式字体
     */
    fun setBoldSpan(start: Int, end: Int, flags: Int) {
        setSpan(StyleSpan(Typeface.BOLD), start, end, flags)
    }

    /**
     * Example: in "a[b]c" with "[" and "]", indexOf gives 1 and lastIndexOf gives 3, so the span
     * is 1..4 and covers "[b]". A multi-character end string contributes only its first character.
     */
    fun setBoldSpan(startPrefix: String, endPrefix: String, flags: Int) {
        setSpan(
            StyleSpan(Typeface.BOLD), this.toString().indexOf(startPrefix),
            this.toString().lastIndexOf(endPrefix) + 1, flags
        )
    }

    fun setBoldSpan(colorString: String, flags: Int) {
        // Only the first occurrence is styled. If the string is absent, indexOf returns -1 and
        // setSpan rejects the range with an IndexOutOfBoundsException.
        val startIndex = this.toString().indexOf(colorString)
        val endIndex = startIndex + colorString.length
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            flags
        )
    }

    /**
     * 设置正常样式字体
     */
    fun setNormalSpan(colorString: String, flags: Int) {
        // Same search rule as setBoldSpan, with the first occurrence getting a NORMAL StyleSpan.
        // Absent text gives a start of -1.
        val startIndex = this.toString().indexOf(colorString)
        val endIndex = startIndex + colorString.length
        setSpan(
            StyleSpan(Typeface.NORMAL), startIndex, endIndex,
            flags
        )
    }


    /**
     * 设置字体色
     */
    fun setColorSpan(color: String?, start: Int, end: Int, flags: Int) {
        // Color.parseColor accepts forms such as "#RRGGBB" or a colour name, and throws
        // IllegalArgumentException for a string it does not recognise.
        setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start,
            end,
            flags
        )
    }

    /**
     * 设置字体色
     */
    fun setColorSpan(color: Int, start: Int, end: Int, flags: Int) {
        setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            flags
        )
    }

    /**
     * 设置字体色
     */
    fun setColorSpan(color: Int, startPrefix: String, endPrefix: String, flags: Int) {
        setSpan(
            ForegroundColorSpan(color),
            this.toString().indexOf(startPrefix),
            this.toString().lastIndexOf(endPrefix) + 1,
            flags
        )
    }

    /**
     * 设置字体色
     */
    fun setColorSpan(color: Int, colorString: String, flags: Int) {
        val startIndex = this.toString().indexOf(colorString)
        val endIndex = startIndex + colorString.length
        setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            flags
        )
    }

    /**
     * 设置字体色
     */
    fun setColorSpan(
        firstColor: String?,
        secondColor: String?,
        firstStart: Int,
        firstEnd: Int,
        secondStart: Int,
        secondEnd: Int,
        firstFlag: Int,
        secondFlag: Int
    ) {
        // The two spans are independent. If the first colour fails to parse, the exception leaves
        // the second span unset.
        setSpan(
            ForegroundColorSpan(Color.parseColor(firstColor)),
            firstStart,
            firstEnd,
            firstFlag
        )
        setSpan(
            ForegroundColorSpan(Color.parseColor(secondColor)),
            secondStart,
            secondEnd,
            secondFlag
        )
    }

    /**
     *  下划线
     */
    fun setUnlineSpan(start: Int, end: Int, flags: Int) {
        setSpan(UnderlineSpan(), start, end, flags)
    }

    fun setUnlineSpan(
        firstStart: Int,
        firstEnd: Int,
        secondStart: Int,
        secondEnd: Int,
        firstFlag: Int,
        secondFlag: Int
    ) {
        setSpan(UnderlineSpan(), firstStart, firstEnd, firstFlag)
        setSpan(UnderlineSpan(), secondStart, secondEnd, secondFlag)
    }

    fun setImageSpan(drawable: Drawable, context: Context) {
		// ImageSpan sizes the image from the drawable's bounds, so they are fixed to a 20dp square
		// before the span is created.
		drawable.setBounds(
			0, 0,
			dp2Px(context, 20f),
			dp2Px(context, 20f)
		)
		// The image replaces the first five characters. Text shorter than five characters makes
		// setSpan throw.
		setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    /**
     * dp转px
     */
    private fun dp2Px(context: Context, dp: Float): Int {
        val metric = context.resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 20dp at density
        // 2.625 gives 52.5 + 0.5 = 53px.
        return (dp * metric.density + 0.5f).toInt()
    }

    /**
     * 设置文字内点击事件
     *
     */
    fun setClickSpan(
        textColor: Int,
        colorString: String,
        flag: Int,
        isNotUnline: Boolean,
        listener: () -> Unit
    ) {
        // The click region is the first occurrence of colorString. If it is missing, the start is
        // -1, just as with the styling methods.
        val startIndex = this.toString().indexOf(colorString)
        val endIndex = startIndex + colorString.length
        setClickSpan(textColor, startIndex, endIndex, flag, isNotUnline, listener = listener)
    }

    fun setClickSpan(
        color: Int,
        startPrefix: String,
        endPrefix: String,
        flags: Int,
        isNotUnline: Boolean,
        listener: () -> Unit
    ) {
        // Uses the same start/end search rule as the prefix-based setBoldSpan.
        setClickSpan(
            color, this.toString().indexOf(startPrefix), this.toString().lastIndexOf(endPrefix) + 1, flags, isNotUnline,
            listener
        )
    }

    fun setClickSpan(
        tv: TextView,
        textColor: String?,
        start: Int,
        end: Int,
        flag: Int,
        isNotUnline: Boolean,
        listener: () -> Unit
    ) {
        // These overloads do not put the text on tv, so the caller still has to set this object as
        // the view's text.
        setClickSpan(Color.parseColor(textColor), start, end, flag, isNotUnline, listener)
        // Without LinkMovementMethod, touches on the TextView never reach ClickableSpan.onClick.
        // The transparent highlight hides the selection colour shown while a span is pressed.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    fun setClickSpan(
        tv: TextView,
        textColor: Int,
        start: Int,
        end: Int,
        flag: Int,
        isNotUnline: Boolean,
        listener: () -> Unit
    ) {
        setClickSpan(textColor, start, end, flag, isNotUnline, listener)
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }


    fun setClickSpan(textColor: Int, start: Int, end: Int, flag: Int, isNotUnline: Boolean, listener: () -> Unit) {
        setSpan(object : ClickableSpan() {

            override fun updateDrawState(textPaint: TextPaint) {
                // The superclass applies the link colour and an underline. The colour is then
                // overwritten with textColor, and the underline is removed only when isNotUnline
                // is true.
                super.updateDrawState(textPaint)
                textPaint.color = textColor
                if (isNotUnline) {
                    //设置文字是否有下划线显示
                    textPaint.isUnderlineText = false
                }
            }

            override fun onClick(widget: View) {
                listener()
            }
        }, start, end, flag)
    }

}
