/*
 * Request body that pairs a device name and verification token with a user id and token; product
 * id and area code 86 are filled in unless given.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class DeviceStsByUserReq(
    val deviceName: String,
    val verificationToken: String,
    val userId: String,
    val token: String,
    val productId: String = PRODUCT_ID,
    val areaCode: Int = 86,
)
