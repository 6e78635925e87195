/*
 * Bundles sex as an integer, nickname, user id and token into one immutable value.
 */
package com.ixsavo.module_base.data

data class EditUserInfoReq(
    val sex: Int,
    val nickName: String,
    val userId: String,
    val token: String
)
