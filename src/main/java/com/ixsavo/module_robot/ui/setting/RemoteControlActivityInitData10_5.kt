/*
 * Closes the OneTextDialog passed to it and does nothing else.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RemoteControlActivityInitData10_5 : Function1<OneTextDialog, Unit> {
    override fun invoke(it: OneTextDialog) {
        it.dismiss()
    }
}
