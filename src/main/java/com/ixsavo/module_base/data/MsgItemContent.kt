/*
 * Groups an integer code, a boolean status and an integer type.
 */
package com.ixsavo.module_base.data

data class MsgItemContent(
    val code: Int,
    val status: Boolean,
    val type: Int
)
