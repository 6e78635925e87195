/*
 * Holds a token paired with a user ID as one read-only value.
 */
package com.ixsavo.module_base.data

data class NPS(
    val token: String,
    /**
     * 用户ID
     */
    val userId: String
)
