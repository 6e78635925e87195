package com.ixsavo.module_base.data

/**
 * 第三方用户手机号验证结果，isExist 为 1 时该手机号已注册
 */
data class ThiredsendCode(
    val isExist: Int?
)
