/*
 * Click listener for an invalid reservation row. It builds a OneTextDialog whose title, message
 * and button labels come from string resources, then shows it. The positive action opens
 * /robot/ReservationAddActivity for item through ReservationActivityInvalJumpConfirm. The negative
 * action deletes the row at position through ReservationActivityInvalDeleteConfirm.
 */
package com.ixsavo.module_robot.ui.reservation

import android.view.View
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.data.ReservationValue
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

class ReservationActivityInvalDeleteClick(val activity: ReservationActivity,
                                          val item: ReservationValue ,
                                          val position:Int) : ((View) -> Unit) {
    override fun invoke(it: View) {
        // The dialog is attached to the activity's _mActivity, while its labels are read through
        // ELContext's context.
        val dialog = OneTextDialog.Builder(activity!!._mActivity)
            .no(
                ELContext.getContext()
                    .getString(R.string.resource_ce9775a231e29105fcaffb0d6dd5532b)
            )
            .yes(
                ELContext.getContext()
                    .getString(R.string.resource_f4170cb7b88cf73f41e003ef6192941f)
            )
            .title(
                ELContext.getContext()
                    .getString(R.string.resource_cb991e708cce98d1c9de03db6880603e)
            )
            .message(
                ELContext.getContext()
                    .getString(R.string.resource_fc354f0e18178c39e74415f93d226819)
            )
            .setPositiveButton(ReservationActivityInvalJumpConfirm(activity,item))
            .setNegativeButton(ReservationActivityInvalDeleteConfirm(activity,position))
            .build()
        // If build returns null, no dialog is shown.
        dialog?.show()
    }
}
