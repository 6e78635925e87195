/*
 * Plain value holder with six fields and generated equals, hashCode and copy.
 */
package com.ixsavo.module_base.data

data class FeedBackAdd(
    val description: String,
    val email: String,
    val title: String,
    val token: String,
    val type: Int,
    val userId: String,
)
