package com.ixsavo.module_robot.ui.details

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsavo.StandIns
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/*
 * What a finger does on the details screen besides a tap and StandIns.touch: a hold, a drag of the
 * bottom sheet. Each goes to the window as the screen's touches do, so whatever lies over
 * the point takes it; a hold first checks through StandIns.reach that a user could touch the view at all.
 */

/** Holds a finger on the middle of [view] for [millis] ms of real time (the screen times holds with a java.util.Timer). */
internal fun StandIns.hold(view: View, millis: Long) {
    reach(view)
    val (x, y) = pointOf(view, 0.5f, 0.5f)
    val down = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    Thread.sleep(millis)
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    idle()
}

/**
 * Drags the bottom sheet up from its strip under the control row until it is open, or down from its
 * top until it is closed again (a drag that starts on the sheet's rows first scrolls them back).
 */
internal fun StandIns.dragSheet(screen: RobotNewDetailsActivity, up: Boolean) {
    val sheet = screen.mDatabind.includeBottom.root
    val root = screen.window.decorView
    val wanted = if (up) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    repeat(3) {
        if (screen.mBehavior.state == wanted) return
        val top = IntArray(2).also { sheet.getLocationInWindow(it) }[1].toFloat()
        val from = if (up) root.height - 8f else top + 8f
        val to = if (up) 0f else root.height - 8f
        val x = root.width / 2f
        val start = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10, 0))
        }
        root.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }
    check(screen.mBehavior.state == wanted) { "the bottom sheet did not follow the drag (state ${screen.mBehavior.state})" }
}

private fun pointOf(view: View, fx: Float, fy: Float): Pair<Float, Float> {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return at[0] + view.width * fx to at[1] + view.height * fy
}
