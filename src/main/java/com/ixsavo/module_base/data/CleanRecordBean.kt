/*
 * Holds one record as ten non-null strings, with value-based equality from the data class.
 */
package com.ixsavo.module_base.data

data class CleanRecordBean(
    val id: String,
    val categoryId: String,
    val deviceName: String,
    val mapId: String,
    val startCleanTime: String,
    val endCleanTime: String,
    val cleanArea: String,
    val cleanSize: String,
    val fileId: String,
    val content: String
)
