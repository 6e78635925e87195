/*
 * Pairs a nullable login token with user info; only userInfo can be reassigned.
 */
package com.ixsavo.module_base.data

data class LoginInfo(
    val loginToken: String?,
    var userInfo: UserInfo?
)
