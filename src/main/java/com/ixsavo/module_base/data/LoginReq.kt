/*
 * Carries login credentials; productId defaults to PRODUCT_ID, while phone, email and userName are
 * optional and default to null.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class LoginReq(
    val areaCode: Int,
    val password: String,
    val userAppVersion: String,
    val productId: String = PRODUCT_ID,
    val phone: String? = null,
    val email: String? = null,
    val userName: String? = null
)
