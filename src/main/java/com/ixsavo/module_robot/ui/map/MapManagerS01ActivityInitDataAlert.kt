/*
 * Wires the create and cancel buttons of the given alert: both dismiss it, and create then either
 * opens the robot details screen with the bound device or shows a toast.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog
import android.widget.TextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.router.JumpUtils

internal class MapManagerS01ActivityInitDataAlert(private val activity: MapManagerS01Activity) :
    (AlertDialog) -> Unit {
    override fun invoke(alert: AlertDialog) {
        alert.findViewById<TextView>(R.id.mCreate)?.click {
            alert?.dismiss()
            // A null work mode does not equal 2, so it navigates; only mode 2 shows the toast
            // instead.
            if (activity.mWorkMode?.toInt() != 2) {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotDetailsActivity",
                    activity.deviceBinded
                )
            } else {
                activity.toast(ELContext.getContext().getString(R.string.resource_7638921d71eaa88252cc25b14be49c86))
            }
        }
        alert.findViewById<TextView>(R.id.mCancel)?.click {
            alert?.dismiss()
        }
    }
}
