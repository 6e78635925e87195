/*
 * Fills the water-offline alert's title and body texts and makes its mKnow view dismiss the
 * dialog. The views are looked up on the dialog itself, so its content must already hold mTitle,
 * mBody and mKnow.
 */
package com.ixsavo.module_robot.ui.details

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.module_base.ext.getString
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.R

internal object WaterOfflineDialogInit : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.findViewById<AppCompatTextView>(R.id.mTitle)
            .text = getString(R.string.The_water_supply_and_drainage)
        alertDialog.findViewById<AppCompatTextView>(R.id.mBody)
            .text = getString(R.string.water_out)
        alertDialog.findViewById<View>(R.id.mKnow)
            .click(WaterOfflineDismissAction(alertDialog))
    }
}
