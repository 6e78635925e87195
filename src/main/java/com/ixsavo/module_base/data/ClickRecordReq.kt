/*
 * Same four nullable strings as CleanRecordReq, without size.
 */
package com.ixsavo.module_base.data

data class ClickRecordReq(
    val deviceName: String?,
    val productId: String?,
    val userId: String?,
    val token: String?
)
