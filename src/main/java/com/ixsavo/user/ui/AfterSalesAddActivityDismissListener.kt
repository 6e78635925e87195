/*
 * When a dialog closes, logs the event, sets result code 9910 with an empty Intent, then goes back
 * from the activity.
 */
package com.ixsavo.user.ui

import android.content.DialogInterface
import android.content.Intent

import com.ixsavo.module_base.view.dialog.base.OnDialogDismissListener

class AfterSalesAddActivityDismissListener(
    private val activity: AfterSalesAddActivity,
) : OnDialogDismissListener() {

    override fun onDismiss(dialog: DialogInterface) {
        activity.tag("\u6dfb\u52a0\u552e\u540e\u5de5\u5355", "addCallback setDismissListener")
        // The result is set before onBackPressed so it is in place if going back finishes the
        // activity.
        activity.setResult(9910, Intent())
        activity.onBackPressed()
    }
}
