/*
 * Stateless singleton dialog callback that dismisses the dialog and ignores the message argument.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

object DismissDialogWithMessage : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
    }
}
