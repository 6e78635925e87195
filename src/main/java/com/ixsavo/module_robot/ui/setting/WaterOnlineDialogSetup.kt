/*
 * Wires the dialog's mKnow view to dismiss that same dialog and leaves its title and body
 * untouched.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.view.View

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

object WaterOnlineDialogSetup : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.findViewById<View>(R.id.mKnow)!!.click(DismissWaterOnlineDialog(alertDialog))
    }
}
