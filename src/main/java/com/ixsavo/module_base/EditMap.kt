/*
 * Holds a map id with two SweepArea lists and an optional nested RoomCleanValue list.
 */
package com.ixsavo.module_base

import com.zalrerix.base_library.bean.SweepArea

data class EditMap(
    val autoAreaValue: List<SweepArea>,
    val mapId: Int,
    val value: List<SweepArea>,
    val roomCleanValue: ArrayList<ArrayList<RoomCleanValue>>?
)
