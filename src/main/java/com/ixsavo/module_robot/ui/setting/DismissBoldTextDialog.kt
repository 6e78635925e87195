/*
 * Stateless cancel callback that only dismisses the bold-text dialog it is given.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.promptlibrary.OneTextBlodDialog

/**
 * OneTextBlodDialog 弹窗的取消回调：
 *  - 仅关闭传入的 OneTextBlodDialog 弹窗。
 *
 */
internal object DismissBoldTextDialog : (OneTextBlodDialog) -> Unit {
    override fun invoke(p1: OneTextBlodDialog) {
        p1.dismiss()
    }
}
