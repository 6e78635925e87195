package com.ixsavo.module_base.view.guide.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/**
 * Outline of the hole a Curtain cuts around a highlighted view.
 */
interface Shape {
    /**
     * Draws the hole; viewRect is the highlighted view's bounds in the curtain's coordinates.
     */
    fun draw(canvas: Canvas, paint: Paint, view: View, viewRect: RectF)
}
