/*
 * Confirm handler for a OneTextDialog: ignores the message, closes the dialog, then calls
 * changeDialogStop with fixed arguments.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

class SwitchPagesConfirm(
    private val activity: RobotNewDetailsActivity
) :
    (OneTextDialog, String) -> Unit {
    override fun invoke(
        dialog: OneTextDialog,
        message: String
    ) {
        dialog.dismiss()
        activity.changeDialogStop(false, true, 0)
    }
}
