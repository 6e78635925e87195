/*
 * Wraps a GetSNBean with an integer code and a message, all non-null.
 */
package com.ixsavo.module_base.data

data class GetSNRecord(
    val code: Int,
    val message: String,
    val data: GetSNBean
)
