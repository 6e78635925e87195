/*
 * Pairs a timestamp with an integer value as plain data, not Parcelable.
 */
package com.ixsavo.module_base.data

data class AutoBoost constructor(
    val time: Long,
    val value: Int,
)
