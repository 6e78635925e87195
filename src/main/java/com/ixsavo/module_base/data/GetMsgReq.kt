/*
 * Holds a product key, user id and token, each allowed to be null.
 */
package com.ixsavo.module_base.data

data class GetMsgReq(
    val productKey: String?,
    val userId: String?,
    val token: String?
)
