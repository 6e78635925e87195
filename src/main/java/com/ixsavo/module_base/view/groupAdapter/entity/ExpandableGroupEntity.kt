package com.ixsavo.module_base.view.groupAdapter.entity

/**
 * A group of ExpandableAdapter: header text, footer text (no footer row when empty), whether it
 * starts expanded, and its children.
 */
class ExpandableGroupEntity(
    val header: String?,
    val footer: String?,
    var isExpand: Boolean,
    val children: ArrayList<ChildEntity>
)
