/*
 * Stateless callback that only dismisses the dialog passed to it.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal object DismissFastTpisDialogTwo : (OneTextDialog) -> Unit {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
