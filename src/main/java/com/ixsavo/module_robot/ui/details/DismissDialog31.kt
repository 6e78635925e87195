/*
 * Stateless singleton callback whose only action is dismissing the dialog passed to it.
 */
package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.view.OneTextDialog

internal object DismissDialog31 : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
