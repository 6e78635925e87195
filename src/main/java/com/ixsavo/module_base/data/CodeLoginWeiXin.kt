/*
 * Carries the user id, token and code of a WeiXin login request, with no defaults, so every field
 * must be supplied.
 */
package com.ixsavo.module_base.data

data class CodeLoginWeiXin(
    val userId: String,
    val token: String,
    val registerFrom: Int,
    val productId: String,
    val loginType: Int,
    val code: String,
)
