/*
 * Click action that dismisses the alert dialog it holds.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

internal class WaterOfflineDismissAction(private val alertDialog: AlertDialog) : () -> Unit {
    override fun invoke(): Unit {
        alertDialog.dismiss()
    }
}
