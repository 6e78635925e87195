/*
 * Fills a water-offline AlertDialog's title and body from string resources, then hands the click
 * extension on its mKnow view a dismiss callback bound to that same dialog.
 */
package com.ixsavo.module_robot.ui.setting

import android.app.AlertDialog
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

object WaterOfflineDialogSetup : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        (alertDialog.findViewById<View>(R.id.mTitle) as AppCompatTextView)
            .text = ELContext.getContext().getString(R.string.The_water_supply_and_drainage)
        (alertDialog.findViewById<View>(R.id.mBody) as AppCompatTextView)
            .text = ELContext.getContext().getString(R.string.water_out)
        // The casts above and this !! throw if the dialog's content lacks these ids or if mTitle
        // and mBody are not AppCompatTextViews.
        alertDialog.findViewById<View>(R.id.mKnow)!!.click(DismissWaterOfflineDialog(alertDialog))
    }
}
