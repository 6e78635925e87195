/*
 * Two-argument dialog callback that ignores the message, dismisses the dialog first, then calls
 * setProperties(3006) on the activity.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal class DismissDialogAndSetProperties(private val activity: RemoteControlActivity) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.setProperties(3006)
    }
}
