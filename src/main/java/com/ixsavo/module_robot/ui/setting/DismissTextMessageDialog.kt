/*
 * Dismisses the dialog it is given. The second, string argument is accepted but never read.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

/**
 * OneTextDialog 弹窗的回调：仅关闭传入的 OneTextDialog，无其他副作用。
 */
internal object DismissTextMessageDialog : (OneTextDialog, String) -> Unit {
    override fun invoke(p1: OneTextDialog, p2: String) {
        p1.dismiss()
    }
}
