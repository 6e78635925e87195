/*
 * Stops the fast-map run by halting the animation and clearing both fast flags. It then asks the
 * view model to stop the bound device and closes the alert.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

class FastMapStopCallback(
    private val activity: RobotNewDetailsActivity,
    private val alert: AlertDialog?
) : () -> Unit {
    override fun invoke() {
        activity.stopFastAnim()
        activity.isFastShow = false
        activity.isClickFast0 = false
        activity.requestRobotDetailsViewModel.changeStop(activity.deviceBinded?.iotId)
        alert?.dismiss()
    }
}
