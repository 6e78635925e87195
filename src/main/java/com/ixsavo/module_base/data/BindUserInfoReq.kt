/*
 * Carries credentials, verification data and a user token for binding; areaCode defaults to the
 * Number stored under Hawk key CODE, and productId defaults to PRODUCT_ID.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class BindUserInfoReq(
    val password: String,
    val type: Int,
    val verificationNumber: String,
    val verificationCode: String,
    val email: String?,
    val userId: String,
    val token : String,
    val areaCode: Int = Hawk.get<Number>("CODE").toInt(),
    val productId: String = PRODUCT_ID
)
