/*
 * Row click listener that opens the /robot/ReservationAddActivity route through JumpUtils, passing
 * the activity's deviceBinded and the tapped item as parcelable arguments.
 */
package com.ixsavo.module_robot.ui.reservation

import android.view.View
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.router.JumpUtils

class ReservationActivityInvalJumpClick(val activity: ReservationActivity,
                                        val item: ReservationValue ) : ((View?) -> Unit) {
    override fun invoke(it: View?) {
        JumpUtils.JumpActivityWithParceble(
            activity!!._mActivity,
            "/robot/ReservationAddActivity",
            activity.deviceBinded,
            item
        )
    }

}
