/*
 * Acts on the working-state check made before a delete. If the robot or its station is working, it
 * closes the dialog and shows a cannot-delete toast. Otherwise it closes the dialog, shows a
 * blocking loading message and sends an unbind request whose result goes to
 * BothNotWorkingUnbindCallback.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.util.IsRobotInWorkingInterface
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

/**
 * isRobotInWorking(...) 的回调分支处理：
 *  - 任一工作中：提示不可删除并关闭 Dialog；
 *  - 均未工作：展示删除中的 Loading，并发起设备解绑请求；成功后发送 LiveEventBus 事件并跳转主页；
 *
 */
internal class RobotDeleteWorkingChecker(
    private val dialog: OneTextDialog,
    private val setting: RobotMoreSetting
) : IsRobotInWorkingInterface {
    override fun robotWork() {
        dialog.dismiss()
        setting.toast(setting.getString(R.string.resource_can_not_delete_robot))
    }

    override fun stationWork() {
        dialog.dismiss()
        setting.toast(setting.getString(R.string.resource_can_not_delete_robot))
    }

    override fun bothNotWorking() {
        dialog.dismiss()
        setting.showBlackLoading(setting.getString(R.string.resource_robot_is_being_deleted))
        val unbindCallback = BothNotWorkingUnbindCallback(setting)
        // The unbind result reaches BothNotWorkingUnbindCallback, which hides the loading shown
        // above, so the loading has to be shown before this request is sent.
        IPCManager.getInstance().getDevice(setting.deviceBinded?.iotId)
            .unbindAccountAndDev(
                AliDefault2Callback { request, response ->
                    unbindCallback(request, response)
                }
            )
    }
}
