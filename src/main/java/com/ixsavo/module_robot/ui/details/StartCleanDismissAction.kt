/*
 * Dialog action that saves a MasteWheel record of false plus the current time under the bound
 * device's iotId, then dismisses the alert; a missing device passes a null iotId.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import com.ixsavo.module_base.data.MasteWheel
import com.ixsavo.module_base.util.setMasterWheelStuck

private class StartCleanDismissAction(
    private val activity: RobotNewDetailsActivity,
    private val alert: AlertDialog
) : () -> Unit {
    override fun invoke(): Unit {
        setMasterWheelStuck(
            activity.deviceBinded?.iotId,
            MasteWheel(
                false,
                System.currentTimeMillis()
            )
        )
        alert.dismiss()
    }
}
