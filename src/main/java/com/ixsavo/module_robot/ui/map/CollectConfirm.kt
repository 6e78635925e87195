/*
 * Confirm handler for a one-text dialog that closes it and then asks the activity to save a new
 * map; the message argument is ignored.
 */
package com.ixsavo.module_robot.ui.map

import com.ixsavo.module_base.view.OneTextDialog

internal class CollectConfirm(
    private val activity: MapManagerActivity,
) : Function2<OneTextDialog, String, Unit> {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        activity.saveNewMap()
    }
}
