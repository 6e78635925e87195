/*
 * Confirm handler for a dialog: it always closes the dialog first, then may open the firmware
 * update detail route for the bound device.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils

class OpenOtaDetailOnConfirmSecond(private val setting: RobotThreeSetting) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        // Only the device owner may open the firmware update page
        if(setting.deviceBinded?.owned == 1){
            // A null deviceBinded never gets here, since null?.owned == 1 is false; the device
            // goes along as a parcelable extra.
            JumpUtils.JumpActivityWithParceble("/robot/RobotOtaDetailActivity",
                setting.deviceBinded)
        }
    }
}
