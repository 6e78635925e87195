/*
 * Request body keyed by email with user id and token; product id and area code have defaults.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class AliIdentityIdEmailReq(
    val email:String,
    val userId:String,
    val token:String,
    val productId:String = PRODUCT_ID,
    val areaCode:Int = 86,
)
