/*
 * Holds a titled, sortable entry with HTML instructions, a parent id and untyped children.
 */
package com.ixsavo.module_base.data

data class ProblemListVO(
    val id: Int,
    val instructionHtml: String,
    val parentId: Int,
    val problemListVOList: Any,
    val sort: Int,
    val title: String
)
