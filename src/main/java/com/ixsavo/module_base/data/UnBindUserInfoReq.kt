/*
 * Groups password, type, user id and token, with productId defaulting to PRODUCT_ID.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class UnBindUserInfoReq(
    val password: String,
    val type: Int,
    val userId: String,
    val token: String,
    val productId: String = PRODUCT_ID,
)
