/*
 * A dialog callback that calls the activity's changeStop before closing the dialog; the message
 * string is ignored.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

internal class RemoteControlActivityInitData12_6(private val activity: RemoteControlActivity) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        activity.changeStop()
        dialog.dismiss()
    }
}
