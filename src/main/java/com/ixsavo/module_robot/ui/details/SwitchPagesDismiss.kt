/*
 * Shared stateless handler that only closes the dialog it receives.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

object SwitchPagesDismiss : (OneTextDialog) -> Unit {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
