package com.ixsavo.module_base.data

/**
 * 第三方登录结果：accessToken 为空时已绑定账号，直接用 loginToken/userInfo 登录；
 * 不为空时需要先绑定手机或邮箱
 */
data class ThiedLoginInfo(
    val accessToken: String?,
    val loginToken: String?,
    val userInfo: UserInfo?
)
