/*
 * Closes the time dialog, then reads the end-time label's text, converts it to seconds with
 * DateUtils and stores it as the setting's endTime.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.DateUtils
import com.ixsavo.module_base.view.OneTextDialog

class EndTimeSelectedCallback(private val setting: RobotThreeSetting) : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
        setting.endTime = DateUtils.stringToSecond(setting.mDatabind.endTimeTv?.text.toString())
    }
}
