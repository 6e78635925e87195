/*
 * Holds one device message record whose fields are all non-null; only messageJumpType is a var, so
 * it alone can change after construction.
 */
package com.ixsavo.module_base.data

data class DeviceMsg (
    val body: String,
    val deviceType: String,
    val eventId: String,
    val extData: ExtData,
    val gmtCreate: Long,
    val gmtModified: Long,
    val id: Long,
    val iotId: String,
    val isRead: Int,
    val keyId: String,
    val messageId: String,
    val messageType: String,
    val tag: Int,
    val target: String,
    val targetValue: String,
    val title: String,
    val type: String,
    var messageJumpType: Int
)
