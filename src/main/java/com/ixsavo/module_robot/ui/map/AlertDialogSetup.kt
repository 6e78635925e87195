/*
 * Wires the two buttons of a custom AlertDialog on the map manager screen. Each button closes the
 * dialog first. The create button then either shows a message or opens the robot details route,
 * depending on the activity's work mode.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.TextView

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

class AlertDialogSetup(private val activity: MapManagerActivity) : (android.app.AlertDialog) -> Unit {
    override fun invoke(alert: android.app.AlertDialog) {
        alert.findViewById<TextView>(R.id.mCreate)?.click {
            alert.dismiss()
            // Work mode 2 only shows a toast. Any other mode navigates and passes deviceBinded
            // along, which may be null.
            if (activity.mWorkMode == 2) {
                activity.toast(ELContext.getContext().getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
            } else {
                JumpUtils.JumpActivityWithParceble("/robot/RobotDetailsActivity", activity.deviceBinded)
            }
        }
        alert.findViewById<TextView>(R.id.mCancel)?.click {
            alert.dismiss()
        }
    }
}
