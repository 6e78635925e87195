/*
 * Alert action that closes the alert, then sets delete type 0 and calls saveAndDeleteMap(0) on the
 * activity, in that order.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class CollectDeleteType0(
    private val alert: AlertDialog,
    private val activity: MapManagerActivity,
) : Function0<Unit> {
    override fun invoke() {
        alert.dismiss()
        activity.setDeletType(0)
        activity.saveAndDeleteMap(0)
    }
}
