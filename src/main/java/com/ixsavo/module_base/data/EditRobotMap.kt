/*
 * Holds a map id with two separate lists of sweep areas, one named auto.
 */
package com.ixsavo.module_base.data

import com.ixsavo.map.bean.SweepArea

data class EditRobotMap(
    val autoAreaValue: List<SweepArea>,
    val mapId: Int,
    val value: List<SweepArea>
)
