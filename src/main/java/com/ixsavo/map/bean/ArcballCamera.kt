/*
 * Makes a two-finger drag also report a screen-space pan delta, on top of the library arcball
 * camera's own touch handling. The context must be an Activity. On the UI thread, the constructor
 * reads the parent's private gesture listener by reflection. It then installs a touch listener
 * that runs onPan first and forwards the event to that listener.
 */
package com.ixsavo.map.bean

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Rajawali 的 ArcballCamera (单指旋转、双指缩放)，另把双指平移的距离报给 setOnResetListener。
 */
class ArcballCamera(context: Context, view: View) : org.rajawali3d.cameras.ArcballCamera(context, view) {
    private var onResetListener: ((Float, Float) -> Unit)? = null
    private var lastX = 0f
    private var lastY = 0f

    init {
        // 父类在 UI 线程上给 view 设置手势监听，之后再把它包进双指平移的监听
        (context as Activity).runOnUiThread {
            val field = org.rajawali3d.cameras.ArcballCamera::class.java.getDeclaredField("mGestureListener")
            field.isAccessible = true
            val gestureListener = field.get(this) as View.OnTouchListener?
            view.setOnTouchListener { v, event ->
                onPan(event)
                gestureListener?.onTouch(v, event) ?: false
            }
        }
    }

    fun setOnResetListener(listener: (Float, Float) -> Unit) {
        onResetListener = listener
    }

    private fun onPan(event: MotionEvent) {
        if (event.pointerCount != 2) return
        val x = (event.getX(0) + event.getX(1)) / 2
        val y = (event.getY(0) + event.getY(1)) / 2
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            onResetListener?.invoke(x - lastX, y - lastY)
        }
        // The midpoint is stored on every two-finger event, including the second finger going
        // down. Example: a midpoint moving from (100, 200) to (110, 195) reports (10, -5).
        lastX = x
        lastY = y
    }
}
