/*
 * Mutable holder for a device's name, product key, timeout and interval.
 */
package com.ixsavo.module_base.data

data class DeviceInfo1(
    var deviceName: String?,
    var productKey: String?,
    var timeout: Int?,
    var interval: Int?
    )
