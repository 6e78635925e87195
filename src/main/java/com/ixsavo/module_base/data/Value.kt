/*
 * Immutable data holder; the generated equals, hashCode and copy cover all ten constructor fields,
 * comparing lists by content.
 */
package com.ixsavo.module_base.data

data class Value(
    val active: Boolean,
    val cleanAreas: List<Any>,
    val endTime: Int,
    val period: List<Int>,
    val segmentTagIds: List<String>,
    val startTime: Int,
    val tagIds: List<String>,
    val unlock: Boolean,
    val waterPump: Int,
    val workNoisy: String
)
