/*
 * Dialog confirm callback that dismisses the dialog, then calls changeDialogStop with false, false
 * and the cleanModeHashMap entry for CLEAN_MODE, looked up at confirm time.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class CleanModeDialogConfirm31(private val activity: RobotNewDetailsActivity) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, content: String) {
        dialog.dismiss()
        activity.changeDialogStop(false, false, activity.cleanModeHashMap.get(activity.CLEAN_MODE))
    }
}
