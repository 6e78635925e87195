/*
 * Carries a device's iotId with nullable step and upgradeStatus integers.
 */
package com.ixsavo.module_base.data

data class OtaEventBean(
    val iotId: String?,
    val step: Int?,
    val upgradeStatus: Int?
)
