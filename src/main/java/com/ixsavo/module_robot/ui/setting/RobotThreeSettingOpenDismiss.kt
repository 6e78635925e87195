/*
 * Dismiss action for the switch dialog that only closes it, leaving the switch, time row and
 * isOpen untouched.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RobotThreeSettingOpenDismiss : Function1<OneTextDialog, Unit> {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
