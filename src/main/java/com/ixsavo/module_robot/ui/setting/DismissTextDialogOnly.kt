/*
 * Singleton one-argument callback that only dismisses the dialog it receives.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

object DismissTextDialogOnly : Function1<OneTextDialog, Unit> {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
