/*
 * Dismisses the one AlertDialog captured at construction, each time it is invoked.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog

class DismissWaterOfflineDialog(private val alertDialog: AlertDialog) : () -> Unit {
    override fun invoke() {
        alertDialog.dismiss()
    }
}
