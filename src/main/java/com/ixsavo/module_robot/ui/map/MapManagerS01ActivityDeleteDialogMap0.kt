/*
 * Confirm callback that dismisses the alert, then passes robotMap0's map id to deleteAndSaveMap,
 * or null if any link is missing.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class MapManagerS01ActivityDeleteDialogMap0(
    private val alert: AlertDialog,
    private val activity: MapManagerS01Activity,
) : () -> Unit {
    override fun invoke() {
        alert.dismiss()
        activity.deleteAndSaveMap(activity.robotMap0?.data?.mapId)
    }
}
