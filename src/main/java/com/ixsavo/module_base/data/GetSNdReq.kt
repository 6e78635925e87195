/*
 * Holds a device name, user id and token, each allowed to be null.
 */
package com.ixsavo.module_base.data

data class GetSNdReq (
    val deviceName: String?,
    val userId: String?,
    val token: String?
)
