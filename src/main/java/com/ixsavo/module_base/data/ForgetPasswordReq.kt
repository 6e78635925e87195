/*
 * Holds the inputs for a password reset by verification code; productId falls back to the shared
 * PRODUCT_ID constant.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class ForgetPasswordReq(
    val areaCode: Int,
    val password: String,
    val type: Int,
    val verificationNumber: String,
    val verificationCode: String,
    val productId: String = PRODUCT_ID
)
