/*
 * Generic reply carrying a message and numeric code around a payload typed T.
 */
package com.ixsavo.module_base.data

data class Rep<T>(
    val message: String,
    val code: Int,
    val data: T,
)
