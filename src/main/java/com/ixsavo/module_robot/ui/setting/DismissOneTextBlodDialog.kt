/*
 * Stateless dismiss callback; one shared instance dismisses whichever OneTextBlodDialog is passed
 * in.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog

object DismissOneTextBlodDialog : (OneTextBlodDialog) -> Unit{
    override fun invoke(dialog: OneTextBlodDialog) {
        dialog.dismiss()
    }
}
