/*
 * Takes an accessToken and loginType; productId and registerFrom have defaults.
 */
package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

data class QQTokenLogin(
    val accessToken: String,
    val loginType: Int,
    val productId: String = PRODUCT_ID,
    var registerFrom: Int = 2
)
