/*
 * Pairs a device name with its firmware version; both may be null.
 */
package com.ixsavo.module_base.data

data class OtaChild(
    val firmwareVersion: String?,
    val deviceName: String?
)
