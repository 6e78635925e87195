/*
 * Same shape as the email request but keyed by phone; area code defaults to 86.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class AliIdentityIdReq(
    val phone:String,
    val userId:String,
    val token:String,
    val productId:String = PRODUCT_ID,
    val areaCode:Int = 86,
)
