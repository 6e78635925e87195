/*
 * Stateless callback that only dismisses the given OneTextDialog.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.view.OneTextDialog

object DismissOneTextDialog : (OneTextDialog) -> Unit {
    override fun invoke(d: OneTextDialog) { d.dismiss() }
}
