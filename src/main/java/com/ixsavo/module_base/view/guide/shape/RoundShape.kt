package com.ixsavo.module_base.view.guide.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Hole over the whole view with rounded corners of the given radius (px).
 */
class RoundShape(private val radius: Float) : Shape {
    override fun draw(canvas: Canvas, paint: Paint, view: View, viewRect: RectF) {
        canvas.drawRoundRect(viewRect, radius, radius, paint)
    }
}
