/*
 * Like EditMap but without roomCleanValue: a map id and two SweepArea lists.
 */
package com.ixsavo.module_base

import com.zalrerix.base_library.bean.SweepArea

data class EditRobotMap(
    val autoAreaValue: List<SweepArea>,
    val mapId: Int,
    val value: List<SweepArea>)
