/*
 * Holds a phone number and code to check; an omitted areaCode is read from Hawk key "CODE" at
 * construction.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class CheckPhoneCodeReq(
    val phone: String,
    val phoneCode: String,
    val productId: String = PRODUCT_ID,
    val areaCode: Int = Hawk.get<Number>("CODE").toInt(),
    val userId: String?= "",
    val type: Int?,//业务编号
)
