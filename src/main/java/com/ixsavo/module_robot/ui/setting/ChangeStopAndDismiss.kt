/*
 * Two-argument dialog callback that ignores the message, calls the activity's changeStop, then
 * dismisses the dialog.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal class ChangeStopAndDismiss(private val activity: RemoteControlActivity) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        activity.changeStop()
        dialog.dismiss()
    }
}
