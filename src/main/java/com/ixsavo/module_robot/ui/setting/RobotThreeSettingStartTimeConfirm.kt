/*
 * Handles confirmation of the start-time dialog: shows the chosen time, stores it as seconds in
 * startTime, calls setProperties, and only then closes the dialog.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingStartTimeConfirm(private val setting: RobotThreeSetting, private val time: String) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        setting.mDatabind.startTimeTv.text = time
        setting.startTime = DateUtils.stringToSecond(time)
        setting.setProperties()
        dialog.dismiss()
    }
}
