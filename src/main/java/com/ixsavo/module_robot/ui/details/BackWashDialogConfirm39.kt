/*
 * Dialog confirm callback that ignores the text, dismisses the dialog first, then calls
 * handleBackWash(0) on the activity.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class BackWashDialogConfirm39(private val activity: RobotNewDetailsActivity) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, content: String) {
        dialog.dismiss()
        activity.handleBackWash(0)
    }
}
