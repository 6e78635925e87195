/*
 * Holds a map id, a record, a mutable tag, an update time, two usage figures and an optional uuid.
 */
package com.ixsavo.module_base.data

data class MultiMapInfoBean(
    val mapId: Int,
    val record: String,
    var tag: String,
    val updateTime: Long,
    val usageCounter: Int,
    val usageTime: Int,
    val uuid: String? = null
)
