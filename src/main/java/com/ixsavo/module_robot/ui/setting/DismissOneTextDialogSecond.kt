/*
 * Dialog callback that closes the OneTextDialog it receives and changes no other state.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

object DismissOneTextDialogSecond : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
