/*
 * Single-argument dialog callback that dismisses the given dialog and does nothing else.
 */
package com.ixsavo.module_robot.ui.reservation

import com.ixsavo.module_base.view.OneTextDialog

internal object ReservationActivityInitView2Dismiss : ((OneTextDialog?) -> Unit) {
    override fun invoke(it: OneTextDialog?) {
        it!!.dismiss()
    }
}
