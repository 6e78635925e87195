/*
 * Handles confirmation of the switch-on dialog: closes it, shows the time row, sets the open
 * switch image, calls setProperties, then sets isOpen to false.
 */
package com.ixsavo.module_robot.ui.setting

import android.view.View
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class RobotThreeSettingOpenConfirm(private val setting: RobotThreeSetting) : Function2<OneTextDialog, String, Unit> {

    override fun invoke(titleDialog: OneTextDialog, text: String) {
        titleDialog.dismiss()
        setting.mDatabind.mTimeLl?.visibility = View.VISIBLE
        setting.mDatabind.mSwitch?.setImageResource(R.mipmap.switch_open)
        setting.setProperties()
        setting.isOpen = false
    }
}
