/*
 * Holds a phone number and its code for a login check; areaCode defaults to the value Hawk stores
 * under "CODE", converted to Int.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class VerifyPhoneCodeLoginReq(
        val phone: String,
        val phoneCode: String,
        val productId: String = PRODUCT_ID,
        val areaCode: Int = Hawk.get<Number>("CODE").toInt()
)
