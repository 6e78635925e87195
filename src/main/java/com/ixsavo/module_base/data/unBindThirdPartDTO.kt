/*
 * Carries the fields for an unbind request; productId defaults to PRODUCT_ID when omitted.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class unBindThirdPartDTO(
    val token: String,
    val type: Int,
    val userId: String,
    val productId:String= PRODUCT_ID
)
