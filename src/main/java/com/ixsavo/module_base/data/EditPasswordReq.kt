/*
 * Request body for changing a password; email, userId and token default to empty strings, and
 * productId defaults to PRODUCT_ID.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

/**
 * When no areaCode is passed, it is read from Hawk under the key CODE each time an instance is
 * built.
 */
data class EditPasswordReq(
    val password: String,
    val type: Int,
    val verificationNumber: String,
    val verificationCode: String,
    val oldPassword: String,
    val email: String? = "",
    val userId: String? = "",
    val token: String? = "",
    val areaCode: Int = Hawk.get<Int>("CODE"),
    val productId: String = PRODUCT_ID,
)
