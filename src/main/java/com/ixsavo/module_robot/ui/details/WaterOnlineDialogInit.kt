/*
 * Makes a click on the alert's mKnow view dismiss the dialog; unlike the offline variant, the
 * texts are left as laid out.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

internal object WaterOnlineDialogInit : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.findViewById<View>(R.id.mKnow)
            .click(WaterOnlineDismissAction(alertDialog))
    }
}
