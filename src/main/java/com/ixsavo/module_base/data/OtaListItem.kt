package com.ixsavo.module_base.data

/**
 * 固件升级列表条目
 *
 * @param deviceDisplayName 设备名称
 * @param deviceIcon 设备图标
 * @param deviceNetType 设备网络类型
 * @param deviceStatus 设备在线状态
 * @param iotId 设备iotId
 */
data class OtaListItem(
    val deviceDisplayName: String,
    val deviceIcon: String,
    val deviceNetType: String,
    val deviceStatus: Int,
    val iotId: String
)
