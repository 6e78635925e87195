/*
 * Shows the activity's black loading overlay with the map-update text and returns
 * showBlackLoading's result.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_robot.R

internal class MergeModeLoader(private val activity: PartitionManagerActivity) {
    fun load(): Boolean = activity.showBlackLoading(activity.getString(R.string.map_update))
}
