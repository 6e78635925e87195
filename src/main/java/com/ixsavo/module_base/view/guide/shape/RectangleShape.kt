package com.ixsavo.module_base.view.guide.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Rectangular hole given in the coordinates of the highlighted view's parent (like view.left/top),
 * so it may reach beyond the view itself.
 */
class RectangleShape(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int
) : Shape {
    override fun draw(canvas: Canvas, paint: Paint, view: View, viewRect: RectF) {
        // viewRect.left - view.left is where the parent's origin lies in the curtain
        val dx = viewRect.left - view.left
        val dy = viewRect.top - view.top
        canvas.drawRect(left + dx, top + dy, right + dx, bottom + dy, paint)
    }
}
