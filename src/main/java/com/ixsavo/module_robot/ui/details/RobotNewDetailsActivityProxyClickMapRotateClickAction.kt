package com.ixsavo.module_robot.ui.details

/**
 * Callback for a map rotation result: it always hides the loading view and re-enables the rotate
 * button only when the result is true.
 */
private class RobotNewDetailsActivityProxyClickMapRotateClickAction(
    private val activity: RobotNewDetailsActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.hideLoading()
        if (it) {
            activity.enableRotateMapIv()
        }
    }
}
