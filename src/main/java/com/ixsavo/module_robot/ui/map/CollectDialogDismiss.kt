/*
 * Stateless shared action that simply dismisses whichever OneTextDialog it is invoked with.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.view.OneTextDialog

internal object CollectDialogDismiss : Function1<OneTextDialog, Unit> {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
