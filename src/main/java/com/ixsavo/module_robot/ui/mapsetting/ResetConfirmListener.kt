package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

/**
 * Closes the dialog, then runs the activity's reset, passing the activity itself as the argument.
 */
internal class ResetConfirmListener(private val activity: PartitionManagerActivity) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.reset(activity)
    }
}
