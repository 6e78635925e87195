/*
 * Phone code request that also requires an access token, which has no default and must always be
 * supplied.
 */
package com.ixsavo.module_base.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.constant.PRODUCT_ID

data class VerifyhirdPhoneCodeReq(
        val phone: String,
        val type: Int,
        val productId: String = PRODUCT_ID,
        val areaCode: Int = Hawk.get<Number>("CODE").toInt(),
        val accessToken: String

)
