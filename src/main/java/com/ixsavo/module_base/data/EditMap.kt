/*
 * Groups SweepArea lists under a map id, with optional nested RoomCleanValue lists and an
 * operateType defaulting to 0.
 */
package com.ixsavo.module_base.data

import com.ixsavo.map.bean.SweepArea

data class EditMap(
    val autoAreaValue: List<SweepArea>,
    val mapId: Int,
    val value: List<SweepArea>,
    val roomCleanValue: ArrayList<ArrayList<RoomCleanValue>>?,
    val operateType: Int = 0,
    val area: List<SweepArea>? = null
)
