package com.ixsavo.module_base.data

/**
 *
 * @param consumablesId 耗材id
 * @param iotId 物联网设备id
 * @param token 用户token
 * @param userId 用户id
 * @param platform 平台（默认为2）
 */
data class ConsumablesDetails(
    var consumablesId: Int?,
    val iotId: String?,
    val token: String,
    val userId: String,
    val platform: Int = 2,
)
