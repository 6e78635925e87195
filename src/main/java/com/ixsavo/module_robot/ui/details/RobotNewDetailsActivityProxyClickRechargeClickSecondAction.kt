package com.ixsavo.module_robot.ui.details

/**
 * No-argument callback that does the same as the first recharge action: it calls handleBackCharge
 * with 1.
 */
private class RobotNewDetailsActivityProxyClickRechargeClickSecondAction(
    private val activity: RobotNewDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.handleBackCharge(1)
    }
}
