/*
 * Record for an NPS entry; only id is read-only, and all times stay plain Strings.
 */
package com.ixsavo.module_base.data

data class NPSEntity(
    val id: Int,
    var title: String,
    var title2: String,
    var npsSort: String,
    var editorId: Int,
    var npsStartTime: String,
    var npsEndTime: String,
    var createTime: String,
    var updateTime: String,
    var positive: String,
    var opposite: String,
)
