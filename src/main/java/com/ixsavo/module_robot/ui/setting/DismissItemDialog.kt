/*
 * Stateless callback that dismisses the given OneTextDialog and does nothing else.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.view.OneTextDialog

/**
 * 描述 : 关闭弹窗的回调，无任何额外副作用
 */
internal object DismissItemDialog : (OneTextDialog) -> Unit {
    override fun invoke(p1: OneTextDialog) {
        p1.dismiss()
    }
}
