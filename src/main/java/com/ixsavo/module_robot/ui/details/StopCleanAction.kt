package com.ixsavo.module_robot.ui.details

internal class StopCleanAction(private val activity: RobotNewDetailsActivity) : () -> Unit {
    /**
     * Hands stopClean a callback that refreshes the user open state.
     */
    override fun invoke() {
        // The first argument keeps its default value
        activity.stopClean { RefreshUserOpenStateAction(activity).invoke() }
    }
}
