/*
 * Paged response holding total, page position, code and ListBindingByDev entries.
 */
package com.ixsavo.module_base.data

data class BindingByDev(
    var total: Int,
    var pageNo: Int,
    var pageSize: Int,
    val code: Int,
    val data: List<ListBindingByDev>,
    val id: String
)
