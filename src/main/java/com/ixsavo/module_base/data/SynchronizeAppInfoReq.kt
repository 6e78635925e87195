/*
 * Bundles identityId with userId and token, all three non-null strings.
 */
package com.ixsavo.module_base.data

data class SynchronizeAppInfoReq(
    val identityId: String,
    val userId: String,
    val token: String
)
