/*
 * Request holding user id and token, optional feedback reasons, and owner info.
 */
package com.ixsavo.module_base.data

data class RemoveUserReq(
    val cancelFeedback: List<LogoutReason>?,
    val deviceUserInfo: String?, //用户所有者信息
    val userId: String,
    val token: String,
)
