/*
 * Confirm handler that closes the dialog and ignores the message string.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

object FastErrorMapConfirmCallback : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
    }
}
