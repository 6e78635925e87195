/*
 * Groups station and lamp-board version strings with a matching URL string for each.
 */
package com.ixsavo.module_base.data

data class OtaUpdateBean(
    val rStationVersion: String,
    val rLampBoardVersion: String,
    val rStationUrl: String,
    val rLampBoardVersionUrl: String
)
