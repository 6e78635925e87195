/*
 * Holds an email and its code; areaCode defaults to the value Hawk has stored under "CODE", read
 * at each construction.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class CheckEmailCodeReq(
    val email: String,
    val emailCode: String,
    val productId: String = PRODUCT_ID,
    val areaCode: Int = Hawk.get("CODE"),
    val type: Int?
)
