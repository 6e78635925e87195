/*
 * Confirm handler that closes the dialog, then has the activity send clean mode 3 to the server.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

class CleanWithXshtDialogConfirmCallback(
    private val activity: RobotNewDetailsActivity,
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.setCleanModeToServer(3)
    }
}
