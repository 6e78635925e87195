/*
 * Stateless callback for the delete confirmation dialog that only dismisses the dialog it
 * receives.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

/**
 * 删除弹窗的取消回调：
 *  - 仅关闭传入的二次确认弹窗（OneTextDialog）。
 *
 */
internal object DismissDeleteDialog : (OneTextDialog) -> Unit {
    override fun invoke(p1: OneTextDialog) {
        p1.dismiss()
    }
}
