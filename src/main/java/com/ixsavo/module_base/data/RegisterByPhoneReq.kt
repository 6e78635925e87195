/*
 * Carries registration fields; phone, email, deviceToken and deviceNumber default to null,
 * registerFrom to 2 and productId to PRODUCT_ID.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class RegisterByPhoneReq(
    val areaCode: Int,
    val domainAbbreviation: String,
    val password: String,
    val phone: String? = null,
    val email: String? = null,
    val registerFrom: Int = 2,
    val deviceToken: String? = null,
    val deviceNumber: String? = null,
    val productId: String = PRODUCT_ID
)
