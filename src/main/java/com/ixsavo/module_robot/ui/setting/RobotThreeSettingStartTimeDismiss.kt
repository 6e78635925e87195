/*
 * Dismiss action for the start-time dialog: after closing, it reads startTime back from the text
 * already on screen, undoing any unconfirmed change.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingStartTimeDismiss(private val setting: RobotThreeSetting) : Function1<OneTextDialog, Unit> {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
        setting.startTime = DateUtils.stringToSecond(setting.mDatabind.startTimeTv?.text.toString())
    }
}
