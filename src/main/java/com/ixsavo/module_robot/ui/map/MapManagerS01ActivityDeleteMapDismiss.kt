/*
 * Stateless singleton callback that dismisses whatever OneTextDialog it is given, so one instance
 * serves every dialog.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.view.OneTextDialog

internal object MapManagerS01ActivityDeleteMapDismiss : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }

}
