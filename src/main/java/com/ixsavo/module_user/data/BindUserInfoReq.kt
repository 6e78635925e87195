/*
 * Data class for a user-binding request; when not passed, areaCode is read from Hawk key "CODE" at
 * each construction and productId is PRODUCT_ID.
 */
package com.ixsavo.module_user.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.PRODUCT_ID

data class BindUserInfoReq(
    val password: String,
    val type: Int,
    val verificationNumber: String,
    val verificationCode: String,
    val email:String?,
    val userId: String,
    val token :String,
    val areaCode:Int = Hawk.get("CODE"),
    val productId:String = PRODUCT_ID
)
