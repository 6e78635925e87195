/*
 * Dialog confirm callback that dismisses the dialog and then calls the activity's fast-map send,
 * ignoring the message.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal class ConfirmSendFastMapTwo(
    private val activity: RobotNewDetailsActivity
) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.sendFastMapToServer()
    }
}
