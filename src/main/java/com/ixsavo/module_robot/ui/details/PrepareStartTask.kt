/*
 * Suspends 500 ms, then calls startClean; if the coroutine is cancelled during the delay,
 * startClean never runs.
 */
package com.ixsavo.module_robot.ui.details

import kotlinx.coroutines.delay

internal class PrepareStartTask(private val activity: RobotNewDetailsActivity) {
    suspend fun run() {
        delay(500L)
        activity.startClean()
    }
}
