package com.ixsavo.module_base.data

/**
 * 用户类
 * @AliAuthenticationToken：用户阿里服务认证token
 */
data class UserInfo(
    val aliAuthExpiredTime: String,
    val aliAuthenticationToken: String,
    var aliIdentityId: String?,
    val aliOpenId: String,
    val aliUserId: Int,
    val areaCode: Int,
    val domainAbbreviation: String,
    var avatar: String,
    val createTime: String,
    val lastLoginIp: String,
    val lastLoginTime: String,
    val lastUpdate: String,
    val loginCount: Int,
    val nickName: String,
    val password: String,
    var phone: String?,
    var email:String?,
    val productId: String,
    val registerFrom: Int,
    val sex: Int,
    val status: Int,
    val userAppVersion: String,
    val snowId: String?,
    val userName: String,
    val qqOpenId: String,
    val openId: String
)
