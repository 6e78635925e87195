/*
 * Shared dismiss handler whose only action is closing the passed dialog.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

object DialogDismissCallback : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
