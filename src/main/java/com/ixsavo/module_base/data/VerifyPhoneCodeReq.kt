/*
 * Holds the same fields as the email request, but carries a phone number; userId and token default
 * to empty strings.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class VerifyPhoneCodeReq(
        val phone: String,
        val type: Int,
        val productId: String = PRODUCT_ID,
        val areaCode: Int = Hawk.get<Number>("CODE").toInt(),
        val userId: String?="",
        val token:String?=""
)
