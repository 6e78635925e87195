/*
 * Callback that closes the dialog, then routes to the robot OTA detail screen by path, passing the
 * activity's bound device along.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils

internal class OpenOtaDetailAction(
    private val activity: RobotNewDetailsActivity
) : (OneTextDialog) -> Unit {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
        JumpUtils.JumpActivityWithParceble(
            activity._mActivity,
            "/robot/RobotOtaDetailActivity", activity.deviceBinded
        )
    }
}
