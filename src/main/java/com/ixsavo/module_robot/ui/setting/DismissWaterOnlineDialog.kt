/*
 * Holds a single AlertDialog and dismisses it on each invocation.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog

class DismissWaterOnlineDialog(private val alertDialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        alertDialog.dismiss()
    }
}
