/*
 * Stateless single-argument dialog callback that only dismisses the given dialog.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

object DismissTextDialog : Function1<OneTextDialog, Unit> {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
