package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_robot.R

/**
 * Like MergeModeLoader, shows the black map-update loading overlay and returns its result.
 */
internal class ResetLoader(private val activity: PartitionManagerActivity) {
    fun load(): Boolean = activity.showBlackLoading(activity.getString(R.string.map_update))
}
