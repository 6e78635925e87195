/*
 * Closes the bold-text dialog and then asks the setting screen to stop cleaning. The string
 * argument is not used.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog

/**
 * OneTextBlodDialog 弹窗回调：关闭弹窗并调用 stopClean()。
 */
internal class StopCleanOnDismissWithMessage(
    private val setting: RobotMoreSetting
) : (OneTextBlodDialog, String) -> Unit {
    override fun invoke(p1: OneTextBlodDialog, p2: String) {
        p1.dismiss()
        setting.stopClean()
    }
}
