/*
 * Holds one area's id, name, tag, mode strings and nested vertex lists.
 */
package com.ixsavo.module_base.data

data class Area constructor(
    val active: String,
    val forbidType: String,
    val id: Int,
    val mode: String,
    val name: String,
    val tag: String,
    val vertexs: List<List<Int>>,
)
