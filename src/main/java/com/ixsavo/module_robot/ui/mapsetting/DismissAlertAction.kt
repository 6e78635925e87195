/*
 * No-argument callback that dismisses the AlertDialog it was built with.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog

internal class DismissAlertAction(
    private val alert: AlertDialog,
) : () -> Unit {
    override fun invoke() {
        alert.dismiss()
    }
}
