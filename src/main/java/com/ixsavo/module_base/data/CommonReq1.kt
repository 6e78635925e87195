/*
 * Wraps a single required, non-null string in a field named data.
 */
package com.ixsavo.module_base.data

data class CommonReq1(
    val data: String
)
