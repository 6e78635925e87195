/*
 * Confirm handler that flips the item's unlock flag, asks the activity to notifySwitch, and then
 * dismisses the dialog.
 */
package com.ixsavo.module_robot.ui.reservation

import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.view.OneTextDialog

class ReservationActivityProviderToggleConfirm(val  item:ReservationValue?,val activity: ReservationActivity?) : ((OneTextDialog?, String?) -> Unit) {
    override fun invoke(dialog: OneTextDialog?, string: String?) {
        // A null item throws NullPointerException here, before the activity is notified.
        item?.unlock = !item?.unlock!!
        activity!!.notifySwitch()
        dialog?.dismiss()
    }
}
