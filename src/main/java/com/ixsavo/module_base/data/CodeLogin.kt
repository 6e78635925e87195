/*
 * Holds a code-based login request, where productId defaults to PRODUCT_ID and the mutable
 * registerFrom defaults to 2.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class CodeLogin(
    val code: String,
    val loginType: Int,
    val productId: String = PRODUCT_ID,
    var registerFrom: Int = 2
)
