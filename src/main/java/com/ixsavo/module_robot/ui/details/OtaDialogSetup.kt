/*
 * Fills the OTA update dialog when called with it. The activity's mOta details are shown trimmed,
 * or a string resource is shown when they are missing or blank. The ok button is bound to
 * OtaJumpClick.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * Fills the OTA dialog with the update details and binds the confirm button.
 */
class OtaDialogSetup(private val activity: RobotNewDetailsActivity) :
    Function1<AlertDialog, Unit> {
    override fun invoke(alert: AlertDialog) {
        alert.findViewById<AppCompatTextView>(R.id.mUpdataTv).text =
            if (activity.mOta?.details?.trim().isNullOrEmpty()) {
                ELContext.getContext().getString(R.string.resource_2dd8203cf35037ce16a1a2c3bbe1e9b2)
            } else {
                activity.mOta?.details?.trim()
            }
        // The safe call skips the binding when no ok view is found.
        alert.findViewById<AppCompatTextView>(R.id.ok)
            ?.click(OtaJumpClick(alert, activity))
    }
}
