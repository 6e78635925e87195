/*
 * Groups user, token and product fields; unlike QQTokenLogin, every field is required.
 */
package com.ixsavo.module_base.data

data class QQLoginTokenLogin(
    val userId: String,
    val token: String,
    val registerFrom: Int,
    val productId: String,
    val loginType: Int,
    val accessToken: String
)
