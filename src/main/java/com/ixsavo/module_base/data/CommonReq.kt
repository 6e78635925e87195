/*
 * Pairs a user id with a token; both are required and non-null.
 */
package com.ixsavo.module_base.data

data class CommonReq(
    val userId: String,
    val token: String
)
