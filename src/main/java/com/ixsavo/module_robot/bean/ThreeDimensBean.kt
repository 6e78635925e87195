/*
 * Bundles an optional sweep map, its areas and two optional path lists into one immutable value.
 */
package com.ixsavo.module_robot.bean

import com.ixsavo.map.bean.SweepArea
import com.ixsavo.map.bean.SweepMap

data class ThreeDimensBean(
    val sweepMap: SweepMap?,
    val areas: List<SweepArea>,
    val hisPath: List<String>?,
    val curPath: List<String>?
)
