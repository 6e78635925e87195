/*
 * Carries one record as immutable values: map size, resolution and origin, counts, state and error
 * flags, area lists and a nested integer position list.
 */
package com.ixsavo.module_base.data

/**
 * Every property is required and non-null, so a caller must supply all of them to build one.
 */
data class leanRecordOssData(
    val LidarHW: Int,
    val LidarSW: Int,
    val area: List<Area>,
    val autoAreaValue: List<AutoAreaValue>,
    val base64_len: Int,
    val chargeHandleState: String,
    val cleanMode: Int,
    val cleanTime: Int,
    val curState: Int,
    val end: Int,
    val events: String,
    val height: Int,
    val isDoneNormal: Int,
    val isError: Int,
    val lz4_len: Int,
    val mac: String,
    val map: String,
    val mapID: Int,
    val mop: Int,
    val posArray: List<List<Int>>,
    val resolution: Double,
    val sn: String,
    val start: Int,
    val sweep: Int,
    val sweepOnly: Int,
    val width: Int,
    val x_min: Double,
    val y_min: Double
)
