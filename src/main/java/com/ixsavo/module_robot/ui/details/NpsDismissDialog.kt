/*
 * Closes the given alert dialog when invoked, but only while it is showing.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog

internal class NpsDismissDialog(private val alertDialog: AlertDialog?) :
    Function0<Unit> {
    override fun invoke() {
        if (alertDialog?.isShowing!!) {
            alertDialog?.dismiss()
        }
    }

}
