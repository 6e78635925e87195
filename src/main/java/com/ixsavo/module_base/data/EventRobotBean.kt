/*
 * Holds one robot event record with nested check-failure data and items; every field is nullable,
 * so callers must null-check each value.
 */
package com.ixsavo.module_base.data

data class EventRobotBean(
    val batchId: String?,
    val categoryKey: String?,
    val checkFailedData: CheckFailedData?,
    val checkLevel: Int?,
    val deviceName: String?,
    val gmtCreate: Long?,
    val groupId: String?,
    val groupIdList: List<String>?,
    val iotId: String?,
    val items: Items?,
    val namespace: String?,
    val productKey: String?,
    val tenantId: String?,
    val tenantInstanceId: String?,
    val thingType: String?
)
