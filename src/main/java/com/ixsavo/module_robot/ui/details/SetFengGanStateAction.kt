/*
 * Wraps the activity's setFengGanState as a reusable () -> Unit callback.
 */
package com.ixsavo.module_robot.ui.details

internal class SetFengGanStateAction(private val activity: RobotNewDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.setFengGanState()
    }
}
