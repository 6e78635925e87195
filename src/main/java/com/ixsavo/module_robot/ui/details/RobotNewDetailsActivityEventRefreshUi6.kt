/*
 * Merges each JSON EditMap in the list into the activity's manual areas, auto areas and room-clean
 * values, then redraws the cleaning sequence and sweep map. A null list skips the merging but
 * still runs every refresh step.
 */
package com.ixsavo.module_robot.ui.details

import com.zalrerix.base_library.utils.BaseJsonParseUtils
import com.ixsavo.map.bean.SweepArea
import com.ixsavo.module_base.data.EditMap

internal fun RobotNewDetailsActivity.applyEventRefreshUi6(list: List<String>?) {
    list?.let {
        it.forEach {
            val editMap =
                BaseJsonParseUtils.mGson.fromJson( it, EditMap::class.java)
            mAreas?.addAll(editMap?.value ?: listOf<SweepArea>())
            mAutoAreas?.addAll(editMap?.autoAreaValue ?: listOf<SweepArea>())
            editMap?.roomCleanValue?.let {
                roomCleanValue?.addAll(it)
            }
            val autoAreas = mAutoAreas

            // Checked after each item, so robotNormalStatusMode may run once per item while
            // mAutoAreas is still null or empty.
            if (autoAreas.isNullOrEmpty()) {
                robotNormalStatusMode()
            }
        }
    }
    refreshCleaningSequence(roomCleanValue)
    ldMapUtils?.setSweepMap(robotMap?.data)
    if (useAutoAreaValue == 1) {
        refershUserAutoStateUI()
    }
}
