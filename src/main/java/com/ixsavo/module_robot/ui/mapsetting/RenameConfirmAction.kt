/*
 * Confirm handler for the rename dialog. A valid name is saved on the activity and on the current
 * statistic bean, and the map utility gets the updated beans.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog
import android.widget.EditText
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.util.ValidatorUtil

internal class RenameConfirmAction(
    private val name: EditText?,
    private val activity: PartitionManagerActivity,
    private val alert: AlertDialog?,
) : () -> Unit {
    override fun invoke() {
        // This uses the same check as PartitionNameTextWatcher, and invalid or blank input does
        // nothing, which leaves the alert open.
        if (ValidatorUtil.isChineseOrEnNum(name.Text()) &&
            name.Text().trim().toString().isNotEmpty()
        ) {
            activity.roomName = name?.Text().toString().trim().toString()
            activity.mStatisticBean?.name = activity.roomName
            activity.ldMapUtils?.statisticBeans = activity.statisticBeans
            // After the rename, the automatic area selection is cleared, then both the alert and
            // the activity's own dialog are closed.
            activity.ldMapUtils?.cleanAutoAreaSelected()
            alert?.dismiss()
            if (activity.dialog != null && activity.dialog!!.isShowing) {
                activity.dialog!!.dismiss()
            }
        }
    }
}
