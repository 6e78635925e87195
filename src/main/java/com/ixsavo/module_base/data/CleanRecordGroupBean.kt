/*
 * Wraps a single CleanRecordBean in the field records; it holds no list.
 */
package com.ixsavo.module_base.data

data class CleanRecordGroupBean(
    val records: CleanRecordBean
)
