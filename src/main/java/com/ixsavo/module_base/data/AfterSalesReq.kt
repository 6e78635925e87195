/*
 * Carries the fields of an after-sales repair request, including a token and user id, all
 * nullable.
 */
package com.ixsavo.module_base.data

data class AfterSalesReq(
    val customSn: String?,
    val deviceName: String?,
    val images: String?,
    val phone: String?,
    val reasonForRepair: String?,
    val shopOrderId: String?,
    val token: String?,
    val userId: String?,
    val videos: String?
)
