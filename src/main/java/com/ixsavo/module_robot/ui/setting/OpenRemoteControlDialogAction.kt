/*
 * Confirm callback for the remote-control prompt. It dismisses the dialog first, then routes to
 * the remote control screen and passes the setting screen's bound device as the parcelable.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils

/**
 * 开启“遥控”弹窗的确认回调：
 *  - 关闭弹窗后，跳转 "/robot/RemoteControlActivity"，并传入已绑定的机器人 Parcelable。
 */
internal class OpenRemoteControlDialogAction(
    private val setting: RobotMoreSetting
) : (OneTextDialog, String) -> Unit {
    override fun invoke(p1: OneTextDialog, p2: String) {
        p1.dismiss()
        JumpUtils.JumpActivityWithParceble(
            "/robot/RemoteControlActivity",
            setting.deviceBinded
        )
    }
}
