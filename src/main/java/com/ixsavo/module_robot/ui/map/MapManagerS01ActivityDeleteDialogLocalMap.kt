/*
 * Confirm callback that dismisses the alert, logs a tagged event, then has the view model delete
 * the bound device's local map.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class MapManagerS01ActivityDeleteDialogLocalMap(
    private val alert: AlertDialog,
    private val activity: MapManagerS01Activity,
) : () -> Unit {
    override fun invoke() {
        alert.dismiss()
        activity.tag("基本指令", "删除地图")
        activity.mViewModel.deleteLocalMap(activity.deviceBinded?.iotId)
    }

}
