package com.ixsavo.module_base.data

/**
 * 设备物信息（getThingInfo 返回的数据）
 */
data class ThingInfo(
    val iotId: String? = null,
    val productKey: String? = null,
    val deviceName: String? = null,
    val deviceSecret: String? = null,
    val firmwareVersion: String? = null
)
