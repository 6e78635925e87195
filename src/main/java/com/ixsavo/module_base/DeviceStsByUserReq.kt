/*
 * Plain data holding a device name, a user id and two tokens, with productId and areaCode
 * defaulted.
 */
package com.ixsavo.module_base

data class DeviceStsByUserReq(
    val deviceName: String,
    val verificationToken: String,
    val userId: String,
    val token: String,
    val productId: String = PRODUCT_ID,
    val areaCode: Int = 86
)
