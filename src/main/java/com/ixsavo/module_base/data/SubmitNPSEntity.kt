/*
 * Holds createTime, editorId and a numeric id, all required, as one value.
 */
package com.ixsavo.module_base.data

data class SubmitNPSEntity(
    val createTime: String,
    val editorId: String,
    val id: Int
)
