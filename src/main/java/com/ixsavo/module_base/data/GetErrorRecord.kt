/*
 * Pairs a status code and message with one non-null GetErrorBean payload.
 */
package com.ixsavo.module_base.data

data class GetErrorRecord(
    val code: Int,
    val message: String,
    val data: GetErrorBean
)
