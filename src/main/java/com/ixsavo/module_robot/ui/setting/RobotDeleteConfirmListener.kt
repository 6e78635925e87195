/*
 * Confirm callback of the delete-robot dialog. It passes the screen's work mode, station state and
 * sub mode to isRobotInWorking. It also hands the still-open dialog to RobotDeleteWorkingChecker,
 * which dismisses it and either refuses the delete or starts the unbind.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.util.isRobotInWorking
import com.ixsavo.module_base.view.OneTextDialog

/**
 * “删除机器人”二次确认弹窗的确认回调。
 * 功能：
 *  - 根据当前 mWorkModel、workStationState、mSubMode，调用 isRobotInWorking(mWorkModel, workStationState, mSubMode, callback)。
 *  - 回调结果交由 RobotDeleteWorkingChecker 处理：
 *      * 任一正在工作：提示不可删除，并关闭弹窗；
 *      * 均未工作：展示“删除中”Loading，并调用解绑接口，成功后发送事件并返回首页；
 *
 */
internal class RobotDeleteConfirmListener(
    private val setting: RobotMoreSetting
) : (OneTextDialog, String) -> Unit {
    override fun invoke(p1: OneTextDialog, p2: String) {
        isRobotInWorking(
            setting.mWorkModel,
            setting.workStationState,
            setting.mSubMode,
            RobotDeleteWorkingChecker(p1, setting)
        )
    }
}
