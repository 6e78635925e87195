/*
 * Positive-button handler of the invalid-row dialog. It dismisses the dialog first, then opens
 * /robot/ReservationAddActivity with the activity's deviceBinded and item, the same way
 * ReservationActivityInvalJumpClick does.
 */
package com.ixsavo.module_robot.ui.reservation

import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.router.JumpUtils

class ReservationActivityInvalJumpConfirm(val activity: ReservationActivity,
                                          val item: ReservationValue ) : ((OneTextDialog?, String?) -> Unit) {
    override fun invoke(dialog: OneTextDialog?, string: String?) {
        // A null dialog throws here, before any navigation happens.
        dialog!!.dismiss()
        JumpUtils.JumpActivityWithParceble(
            activity!!._mActivity,
            "/robot/ReservationAddActivity",
            activity.deviceBinded,
            item
        )
    }

}
