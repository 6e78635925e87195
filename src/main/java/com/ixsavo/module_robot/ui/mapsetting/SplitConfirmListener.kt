/*
 * Confirm callback for splitting that closes the dialog, shows the map-update loading overlay,
 * then calls split with true.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.R

internal class SplitConfirmListener(private val activity: PartitionManagerActivity) : (OneTextDialog, String) -> Unit {
    override fun invoke(dialog: OneTextDialog, message: String) {
        dialog.dismiss()
        // The loading overlay appears before split is called.
        activity.showBlackLoading(
            activity.getString(R.string.map_update)
        )
        activity.split(true, activity)
    }
}
