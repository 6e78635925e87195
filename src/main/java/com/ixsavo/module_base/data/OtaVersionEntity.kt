/*
 * Bundles nullable user, token, version and serial fields, and defaults productCode to "p102" when
 * it is not supplied.
 */
package com.ixsavo.module_base.data

data class OtaVersionEntity(
    val userId: String?,
    val token: String?,
    val cDeviceVersionName: String?,
    val cLampBoardVersionName: String?,
    val cStationVersionName: String?,
    val customSn: String?,
    val productCode: String = "p102"
)
