/*
 * Holds one after-sales repair record as a data class, with nested sub-status, leave-message and
 * address objects, so equality, hashing and copy come from its fields.
 */
package com.ixsavo.module_base.data

data class AfterSalesList(
    val createTime: String?,
    val customSn: String?,
    val deviceImage: String?,
    val deviceName: String?,
    val id: String?,
    val images: String?,
    val isRead: Int?,
    val logisticsQrcode: String?,
    val phone: String?,
    val productName: String?,
    val reasonForRepair: String?,
    var reception: Int?,
    val logisticsMerchant: String?,
    val returnTrackingSn: String?,
    val shopOrderId: String?,
    val status: Int?,
    val subStatus: List<AfterSalesSubStatus>,
    val updateBy: String?,
    val updateTime: String?,
    val urgent: Int?,
    val urgentStatus: Int?,
    val urgentTime: String?,
    val userId: String?,
    val videos: String?,
    val reviewMsg: Int?,
    val repairLeaveMessages: List<RepairLeaveMessage>?,
    val repairAddress: RepairAddress?
)
