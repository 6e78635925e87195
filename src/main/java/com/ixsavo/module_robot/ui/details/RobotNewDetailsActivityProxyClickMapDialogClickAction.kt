package com.ixsavo.module_robot.ui.details

/**
 * Stops cleaning on the activity, handing it goToMapEdit as the callback to run.
 */
private class RobotNewDetailsActivityProxyClickMapDialogClickAction(
    private val activity: RobotNewDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.stopClean {
            activity.goToMapEdit()
        }
    }
}
