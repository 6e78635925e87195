/*
 * Handles confirmation of the reset dialog: closes it, shows a blocking loading screen, and asks
 * IPCManager for the device by the bound device's iotId. A reset is then sent to that device. If
 * deviceBinded is null, a null iotId is passed on. When the callback runs, the loading screen is
 * hidden. A null response or any code other than 200 shows the reset-failure toast.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.activity.BaseVmActivity
import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class RobotThreeSettingResetConfirm(private val setting: RobotThreeSetting) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        setting.showBlackLoading(getString(R.string.reset_robot_loading))
        IPCManager.getInstance().getDevice(setting.deviceBinded?.iotId).resetRobot(
                AliDefault2Callback(false,
                        { request, response ->
                            setting.hideLoading()
                            if (response?.code != 200) {
                                setting.toast(getString(R.string.reset_robot_fail))
                            }
                        }
                ))
    }
}
