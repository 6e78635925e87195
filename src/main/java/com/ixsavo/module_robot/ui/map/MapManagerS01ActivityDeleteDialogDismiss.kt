/*
 * Click callback that only dismisses the given alert.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class MapManagerS01ActivityDeleteDialogDismiss(private val alert: AlertDialog) : () -> Unit {
    override fun invoke() {
        alert.dismiss()
    }
}
