/*
 * Holds one user guide entry as plain data; all nine fields are non-null Strings, sort and status
 * included.
 */
package com.ixsavo.module_base.data

data class UserGuide(
    val id: String,
    val title: String,
    val pic: String,
    val videoUrl: String,
    val instructionHtml: String,
    val status: String,
    val sort: String,
    val updateTime: String,
    val createTime: String
)
