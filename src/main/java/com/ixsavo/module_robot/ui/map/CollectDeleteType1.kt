/*
 * Alert action that closes the alert, then sets delete type 1 and calls saveAndDeleteMap(1) on the
 * activity, in that order.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class CollectDeleteType1(
    private val alert: AlertDialog,
    private val activity: MapManagerActivity,
) : Function0<Unit> {
    override fun invoke() {
        alert.dismiss()
        activity.setDeletType(1)
        activity.saveAndDeleteMap(1)
    }
}
