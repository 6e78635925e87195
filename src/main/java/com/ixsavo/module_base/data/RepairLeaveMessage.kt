/*
 * Message tied to a repair through repairId; isRead is held as a string.
 */
package com.ixsavo.module_base.data

data class RepairLeaveMessage(
    val id: String?,
    val repairId: String?,
    val message: String?,
    val isRead: String?,
    val createTime: String?,
    val createBy: String?
)
