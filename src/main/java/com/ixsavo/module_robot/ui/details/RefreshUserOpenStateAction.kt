/*
 * Wraps the activity's refreUserOpenState as a reusable () -> Unit callback.
 */
package com.ixsavo.module_robot.ui.details

internal class RefreshUserOpenStateAction(private val activity: RobotNewDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.refreUserOpenState()
    }
}
