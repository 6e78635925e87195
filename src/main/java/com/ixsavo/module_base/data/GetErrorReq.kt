/*
 * Holds a push title, error code, user id and token, each nullable.
 */
package com.ixsavo.module_base.data

data class GetErrorReq (
    val pushTitle: String?,
    val errorCode: String?,
    val userId: String?,
    val token: String?
)
