/*
 * Request holding four nullable strings and a non-null integer size.
 */
package com.ixsavo.module_base.data

data class CleanRecordReq(
    val deviceName: String?,
    val productId: String?,
    val userId: String?,
    val token: String?,
    val size: Int
)
