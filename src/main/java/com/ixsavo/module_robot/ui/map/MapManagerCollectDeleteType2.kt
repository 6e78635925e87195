/*
 * Closes the dialog, then sets delete type 2 and calls saveAndDeleteMap with 2 on the activity.
 */
package com.ixsavo.module_robot.ui.map

import android.app.AlertDialog

internal class MapManagerCollectDeleteType2(
	private val alert: AlertDialog,
	private val activity: MapManagerActivity,
) : () -> Unit {
	override fun invoke() {
		alert.dismiss()
		activity.setDeletType(2)
		activity.saveAndDeleteMap(2)
	}
}
