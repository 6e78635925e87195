/*
 * Click action that just dismisses the given alert dialog.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

private class UnBindDismissAction(private val alertDialog: AlertDialog) : () -> Unit {
    override fun invoke(): Unit {
        alertDialog.dismiss()
    }
}
