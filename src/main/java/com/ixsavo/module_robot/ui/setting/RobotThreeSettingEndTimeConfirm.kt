/*
 * Handles confirmation of the end-time dialog: closes it, shows the chosen time text, stores it as
 * seconds in endTime, then calls setProperties.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

internal class RobotThreeSettingEndTimeConfirm(private val setting: RobotThreeSetting, private val time: String) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        setting.mDatabind.endTimeTv.text = time
        setting.endTime = DateUtils.stringToSecond(time)
        setting.setProperties()
    }
}
