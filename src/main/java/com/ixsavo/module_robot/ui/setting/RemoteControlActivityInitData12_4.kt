/*
 * A dialog callback that closes the dialog, then calls the activity's setProperties with 3008; the
 * message string is ignored.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal class RemoteControlActivityInitData12_4(private val activity: RemoteControlActivity) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.setProperties(3008)
    }
}
