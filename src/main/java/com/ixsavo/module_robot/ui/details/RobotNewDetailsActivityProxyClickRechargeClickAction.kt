package com.ixsavo.module_robot.ui.details

/**
 * No-argument callback that asks the activity to handle back-charging, passing 1.
 */
private class RobotNewDetailsActivityProxyClickRechargeClickAction(
    private val activity: RobotNewDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.handleBackCharge(1)
    }
}
