package com.ixsavo.module_robot.ui.details

/**
 * No-argument callback that opens map editing on the activity directly, without stopping cleaning
 * first.
 */
private class RobotNewDetailsActivityProxyClickMapDialogClickEditAction(
    private val activity: RobotNewDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.goToMapEdit()
    }
}
