/*
 * Closes the dialog, then sets delete type 3 and calls saveAndDeleteMap with 3 on the activity.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class MapManagerCollectDeleteType3(
	private val alert: AlertDialog,
	private val activity: MapManagerActivity,
) : () -> Unit {
	override fun invoke() {
		alert.dismiss()
		activity.setDeletType(3)
		activity.saveAndDeleteMap(3)
	}
}
