/*
 * Singleton callback that only dismisses the OneTextDialog passed to it and keeps no state between
 * calls.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

/**
 * OneTextDialog 弹窗的取消回调：
 *  - 仅关闭传入的 OneTextDialog，无其他副作用。
 */
internal object DismissOneTextDialog : (OneTextDialog) -> Unit {
    override fun invoke(p1: OneTextDialog) {
        p1.dismiss()
    }
}
