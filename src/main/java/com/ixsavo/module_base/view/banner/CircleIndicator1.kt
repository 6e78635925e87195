package com.ixsavo.module_base.view.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Row of round dots. The callers give normal and selected dots the same colour, so the selected
 * dot is told apart by being drawn opaque while the others keep the colour's own transparency.
 */
class CircleIndicator1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return
        val normal = config.normalWidth
        val selected = config.selectedWidth
        val width = normal * (count - 1) + selected + config.indicatorSpace * (count - 1)
        setMeasuredDimension(width, maxOf(normal, selected))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        var left = 0f
        for (i in 0 until count) {
            val isSelected = i == config.currentPosition
            val diameter = (if (isSelected) config.selectedWidth else config.normalWidth).toFloat()
            val color = if (isSelected) config.selectedColor else config.normalColor
            mPaint.color = if (isSelected) color or (0xFF shl 24) else color
            val radius = diameter / 2
            canvas.drawCircle(left + radius, measuredHeight / 2f, radius, mPaint)
            left += diameter + config.indicatorSpace
        }
    }

    init {
        mPaint.color = Color.GRAY
    }
}
