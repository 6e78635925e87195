/*
 * Wraps a discovered DeviceInfo with a mutable selection flag, initially false.
 */
package com.ixsavo.module_base.data

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo

data class DiscoveryDevice(
    var isSelected: Boolean = false,
    val deviceInfo: DeviceInfo
)
