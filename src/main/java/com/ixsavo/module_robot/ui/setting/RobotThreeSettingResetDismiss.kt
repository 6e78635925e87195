/*
 * Dismiss action for the reset dialog: it only closes it, so no reset request is sent.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal object RobotThreeSettingResetDismiss : Function1<OneTextDialog, Unit> {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
    }
}
