/*
 * Wraps a list of ByAccountAndDev records with a code, an id and a mutable total.
 */
package com.ixsavo.module_base.data

data class ByAccountAndDevBean(
    var total: Int,
    val code: Int,
    val data: List<ByAccountAndDev>,
    val id: String,
)
