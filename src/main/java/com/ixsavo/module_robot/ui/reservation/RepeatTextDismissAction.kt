/*
 * When invoked, shows the activity's pending tempStr in the repeat text view, then dismisses the
 * dialog.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog

class RepeatTextDismissAction(private val activity: ReservationAddActivity, private val alert: AlertDialog) :
    () -> Unit {
    override fun invoke() {
        activity.mDatabind.repeatTv.text=activity.tempStr
        alert.dismiss()
    }

}
