/*
 * Callable that dismisses the held dialog, if any, when invoked.
 */
package com.ixsavo.module_robot.ui.reservation

import android.app.AlertDialog

internal class AlertDismissAction(private val alert: AlertDialog?) : () -> Unit {
    override fun invoke() {
        alert?.dismiss()
    }
}
