/*
 * Callable that dismisses the held dialog, if present, and then finishes the reservation activity.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog

internal class ReservationDismissAndExit(
    private val alert: AlertDialog?,
    private val activity: ReservationActivity
) : () -> Unit {
    override fun invoke() {
        alert?.dismiss()
        activity.finish()
    }
}
