/*
 * Dialog confirm callback that dismisses the dialog, then calls changeDialogStop(true, false, 0)
 * on the activity.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class StopDialogConfirm25(private val activity: RobotNewDetailsActivity) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, content: String) {
        dialog.dismiss()
        activity.changeDialogStop(true, false, 0)
    }
}
