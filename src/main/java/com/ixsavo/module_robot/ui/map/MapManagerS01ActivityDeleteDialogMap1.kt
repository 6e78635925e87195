/*
 * Confirm callback that dismisses the alert, then passes robotMap1's map id to deleteAndSaveMap,
 * or null if any link is missing.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class MapManagerS01ActivityDeleteDialogMap1(
    private val alert: AlertDialog,
    private val activity: MapManagerS01Activity,
) : () -> Unit {
    override fun invoke() {
        alert.dismiss()
        activity.deleteAndSaveMap(activity.robotMap1?.data?.mapId)
    }
}
