/*
 * Click action that dismisses its stored alert dialog when invoked.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

internal class WaterOnlineDismissAction(private val alertDialog: AlertDialog) : () -> Unit {
    override fun invoke(): Unit {
        alertDialog.dismiss()
    }
}
