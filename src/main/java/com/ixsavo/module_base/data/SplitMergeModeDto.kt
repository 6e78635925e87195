/*
 * Plain holder for two strings and two integer ids, with no behavior.
 */
package com.ixsavo.module_base.data

data class SplitMergeModeDto (
    val Extra: String,
    val Operate: String,
    val MapId: Int,
    val AutoAreaId: Int,
)
