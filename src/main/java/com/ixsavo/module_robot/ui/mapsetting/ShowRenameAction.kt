/*
 * A custom room with a blank name reopens the rename dialog. Otherwise the name goes to the
 * statistic bean, the beans go to the map utility, and the alert closes.
 */
package com.ixsavo.module_robot.ui.mapsetting

import android.app.AlertDialog

internal class ShowRenameAction(
    private val activity: PartitionManagerActivity,
    private val alert: AlertDialog?,
) : () -> Unit {
    override fun invoke() {
        if (activity.isCustom && activity.roomName.isNullOrBlank()) {
            activity.reNameRoome()
        } else {
            activity.mStatisticBean?.name = activity.roomName
            activity.ldMapUtils?.statisticBeans = activity.statisticBeans
            alert?.dismiss()
        }
    }
}
