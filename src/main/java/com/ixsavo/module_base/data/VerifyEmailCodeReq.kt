/*
 * Request data for checking an email code; user id and token default to empty strings.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class VerifyEmailCodeReq(
        val email: String,
        val type: Int,
        val productId: String = PRODUCT_ID,
        val areaCode: Int = Hawk.get<Number>("CODE").toInt(),
        val userId: String?="",
        val token:String?=""
)
