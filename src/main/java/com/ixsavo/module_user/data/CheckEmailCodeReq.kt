/*
 * Email check request; type has no default after defaulted fields, so callers skipping those must
 * name it.
 */
package com.ixsavo.module_user.data

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.PRODUCT_ID

data class CheckEmailCodeReq(
    val email: String,
    val emailCode: String,
    val productId :String=PRODUCT_ID,
    val areaCode :Int = Hawk.get("CODE"),
    val type: Int?
)
