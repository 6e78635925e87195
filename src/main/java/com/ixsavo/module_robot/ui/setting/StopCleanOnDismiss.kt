/*
 * Dialog callback that dismisses the bold-text dialog before calling stopClean on the setting
 * screen, ignoring the string argument.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog

/**
 * OneTextBlodDialog 弹窗回调：
 *  - 关闭该弹窗，并调用 stopClean() 停止清扫。
 *
 */
internal class StopCleanOnDismiss(
    private val setting: RobotMoreSetting
) : (OneTextBlodDialog, String) -> Unit {
    override fun invoke(p1: OneTextBlodDialog, p2: String) {
        p1.dismiss()
        setting.stopClean()
    }
}
