/*
 * A two-argument dialog callback that closes the dialog and ignores the message string.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RemoteControlActivityInitData12_2 : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
    }
}
