/*
 * Collects views and their shapes through chained setters, then CurtainFlow calls show and
 * dismiss. show adds a full-screen CurtainView to the activity's decor view, inflates the top
 * layout into it and fades it in. CurtainView dims the screen, clears each view's shape out of the
 * dim layer, then draws its children on top. findViewById works only between show and dismiss.
 */
package com.ixsavo.module_base.view.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixsavo.module_base.view.guide.shape.Shape

/**
 * Guide overlay: dims the activity, cuts a hole around each view given to withShape and shows the
 * top view layout over it. Shown and removed by CurtainFlow.
 */
class Curtain(private val activity: Activity) {

    /**
     * Kept in insertion order; adding the same view twice keeps only the last shape.
     */
    private val highlights = LinkedHashMap<View, Shape>()
    private var topViewRes = 0
    private var noCurtainAnimation = false
    private var curtainView: CurtainView? = null

    fun withShape(view: View, shape: Shape): Curtain {
        highlights[view] = shape
        return this
    }

    fun setTopView(layoutRes: Int): Curtain {
        topViewRes = layoutRes
        return this
    }

    fun setNoCurtainAnimation(noAnimation: Boolean): Curtain {
        noCurtainAnimation = noAnimation
        return this
    }

    internal fun show() {
        val decor = activity.window.decorView as ViewGroup
        val view = CurtainView(activity, highlights)
        if (topViewRes != 0) {
            // With attachToRoot true, the top layout becomes a child of the curtain and is drawn
            // above the dim layer.
            LayoutInflater.from(activity).inflate(topViewRes, view, true)
        }
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (!noCurtainAnimation) {
            view.alpha = 0f
            // A 300ms fade-in, skipped when setNoCurtainAnimation(true) was set.
            view.animate().alpha(1f).setDuration(300).start()
        }
        curtainView = view
    }

    internal fun dismiss() {
        // Detaches from whichever parent holds it; calling this twice does nothing the second
        // time.
        curtainView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        curtainView = null
    }

    /**
     * Throws if the curtain is not currently shown.
     */
    internal fun findViewById(id: Int): View = curtainView!!.findViewById(id)

    @SuppressLint("ViewConstructor")
    private class CurtainView(context: Context, private val highlights: Map<View, Shape>) : FrameLayout(context) {
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        private val location = IntArray(2)
        private val viewLocation = IntArray(2)
        private val rect = RectF()

        init {
            setWillNotDraw(false)
            // The curtain takes every touch so the screen below waits for the guide.
            isClickable = true
        }

        override fun dispatchDraw(canvas: Canvas) {
            // The offscreen layer makes CLEAR cut transparent holes only in the dim layer, not in
            // the window underneath.
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(DIM_COLOR)
            getLocationInWindow(location)
            for ((view, shape) in highlights) {
                view.getLocationInWindow(viewLocation)
                // Both locations are in window coordinates; subtracting the curtain's own location
                // puts the highlighted view into curtain space.
                val left = (viewLocation[0] - location[0]).toFloat()
                val top = (viewLocation[1] - location[1]).toFloat()
                rect.set(left, top, left + view.width, top + view.height)
                shape.draw(canvas, clearPaint, view, rect)
            }
            // Restoring the layer composites the dim layer with its holes; the children are drawn
            // afterwards, so the top layout is never cleared.
            canvas.restoreToCount(layer)
            super.dispatchDraw(canvas)
        }

        companion object {
            /**
             * An alpha of 0x99 is about 60% opaque black.
             */
            private val DIM_COLOR = Color.argb(0x99, 0, 0, 0)
        }
    }
}
