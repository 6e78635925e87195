/*
 * Carries user, token, app version and iotId, all nullable; platform defaults to 2 unless given.
 */
package com.ixsavo.module_base.data

data class SystemSettingEntity(
    val userId: String?,
    val token: String?,
    val appVersion: String?,
    val iotId: String?,
    val platform: Int = 2
)
