/*
 * Hides loading after five seconds with a one-off Timer whose task runs on the timer's own thread,
 * then cancels the timer.
 */
package com.ixsavo.module_robot.ui.map

import java.util.Timer
import java.util.TimerTask

internal fun MapManagerS01Activity.scheduleHideLoading() {
    val timer = Timer()
    timer.schedule(object : TimerTask() {
        override fun run() {
            hideLoading()
            timer.cancel()
        }
    }, 5000)
}
