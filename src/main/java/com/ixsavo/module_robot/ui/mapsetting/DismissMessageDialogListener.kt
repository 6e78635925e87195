/*
 * Shared callback that dismisses the passed dialog and ignores the accompanying message string.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal object DismissMessageDialogListener : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
    }
}
