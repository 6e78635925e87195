package com.ixsavo.module_base.data

import com.ixsavo.module_base.constant.PRODUCT_ID

/**
 * 第三方账号设置密码
 */
data class ThirdPassWordBean(
    val accessToken: String?,
    val password: String?,
    val phone: String?,
    val phoneCode: String?,
    val productId: String = PRODUCT_ID
)
