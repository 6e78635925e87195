/*
 * Draws a vertical column of strings centred on the index `selected`, and shifts every row by
 * `offset`, the pixel drag away from rest. During a drag, onTouchEvent moves the selection by one
 * each time the drag passes half an item; on release it snaps to the nearest item, resets the
 * offset and passes the chosen text to the listener. setData and setSelected both clamp the
 * selection and clear the offset. Call setData before setSelected: on empty data, setSelected(3)
 * clamps to 0.
 */
package com.ixsavo.module_base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Picker column of the dialog_selector / dialog_pickview_select layouts (year, month, day, hour,
 * minute): a list of texts that the user drags up or down; the middle one is the selection.
 */
class PickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * Every row is this tall, and the drag thresholds below are half of it.
     */
    private val itemHeight = 40 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#222222")
        textSize = 18 * density
        textAlign = Paint.Align.CENTER
    }
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#AAAAAA")
        textSize = 15 * density
        textAlign = Paint.Align.CENTER
    }

    private var data: List<String> = emptyList()
    private var selected = 0
    /**
     * Positive while dragged down, which brings earlier items towards the centre.
     */
    private var offset = 0f
    private var lastY = 0f
    private var onSelectListener: ((String) -> Unit)? = null

    fun setData(data: List<String>) {
        this.data = data
        // Keeps the old selection if it still fits: selected 10 with a new 5-item list becomes 4.
        // maxOf makes the range 0..0 for an empty list.
        selected = selected.coerceIn(0, maxOf(0, data.size - 1))
        offset = 0f
        invalidate()
    }

    fun setSelected(index: Int) {
        selected = index.coerceIn(0, maxOf(0, data.size - 1))
        offset = 0f
        invalidate()
    }

    /**
     * Null while there is no data.
     */
    fun getSelected(): String? = data.getOrNull(selected)

    fun setOnSelectListener(listener: (String) -> Unit) {
        onSelectListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // By default the view is 60dp wide and five rows tall (200dp); an exact or at-most spec
        // from the parent can change either size.
        val width = resolveSize((60 * density).toInt(), widthMeasureSpec)
        val height = resolveSize((itemHeight * VISIBLE_ITEMS).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val x = width / 2f
        // Runs i from -3 to 3: the five visible rows plus one past each edge, so a row sliding in
        // during a drag is already drawn.
        for (i in -VISIBLE_ITEMS / 2 - 1..VISIBLE_ITEMS / 2 + 1) {
            // Positions before the start or past the end of the list are skipped, which leaves
            // blanks at the ends.
            val text = data.getOrNull(selected + i) ?: continue
            val y = centerY + i * itemHeight + offset
            // The centre row gets the large dark style only while it is less than half an item
            // from rest.
            val paint = if (i == 0 && abs(offset) < itemHeight / 2) selectedPaint else normalPaint
            // drawText takes a baseline, so subtracting half of ascent plus descent centres the
            // glyphs on y.
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false with no data lets the touch go to other views.
        if (data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                // Whole item heights dragged past move the selection by one each.
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--
                    offset -= itemHeight
                }
                // Example with itemHeight 40px: a 50px downward drag gives offset 50 > 20, so the
                // selection moves up one and the offset becomes 10. At either end of the list the
                // loops stop.
                while (offset < -itemHeight / 2 && selected < data.size - 1) {
                    selected++
                    offset += itemHeight
                }
                // At the ends the offset can still grow, so this caps overscroll at one item.
                offset = offset.coerceIn(-itemHeight, itemHeight)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With itemHeight 40 and offset -30 on the last item, steps is round(0.75) = 1,
                // and the coerce puts the selection back on the last item.
                val steps = (-offset / itemHeight).roundToInt()
                selected = (selected + steps).coerceIn(0, data.size - 1)
                offset = 0f
                invalidate()
                // Fires on every release or cancel, even when the selection did not change.
                onSelectListener?.invoke(data[selected])
            }
        }
        return true
    }

    companion object {
        private const val VISIBLE_ITEMS = 5
    }
}
