/*
 * Holds an area entry with numeric id, name, tag and integer position list.
 */
package com.ixsavo.module_base.data

data class AutoAreaValue constructor(
    val id: Int,
    val name: String,
    val pos: List<Int>,
    val tag: String,
)
