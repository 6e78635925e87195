/*
 * Holds one problem entry: id, parent id, sort order, title, HTML text and a nested list of
 * ProblemListVO.
 */
package com.ixsavo.module_base.data

data class ProblemBean(
    val id: Int,
    val instructionHtml: String,
    val parentId: Int,
    val problemListVOList: List<ProblemListVO>,
    val sort: Int,
    val title: String
)
