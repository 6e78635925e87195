/*
 * Closes the given dialog, then clears the automatic area selection on the activity's map utility,
 * if one exists.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.view.OneTextDialog

internal class ClearSelectionListener(private val activity: PartitionManagerActivity) : (OneTextDialog) -> Unit {
    override fun invoke(dialog: OneTextDialog) {
        dialog.dismiss()
        activity.ldMapUtils?.cleanAutoAreaSelected()
    }
}
