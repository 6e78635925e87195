/*
 * Two-argument dialog callback that dismisses the dialog and ignores the string; a null dialog
 * throws NullPointerException.
 */
package com.ixsavo.module_robot.ui.reservation

import com.ixsavo.module_base.view.OneTextDialog

internal object ReservationActivityInitData3DismissWithMessage : ((OneTextDialog?, String?) -> Unit) {
    override fun invoke(dialog: OneTextDialog?, str: String?) {
        dialog!!.dismiss()
    }
}
