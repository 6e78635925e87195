/*
 * Dialog callback that only dismisses the given OneTextDialog and changes no activity state.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal object PersonaliseDismissDialog : (OneTextDialog) -> Unit {
        override fun invoke(p1: OneTextDialog) {
            p1.dismiss()
        }
    }
