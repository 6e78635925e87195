package com.ixsavo.module_base.view.groupAdapter.entity

/**
 * One child row of an expandable group; child may hold HTML.
 */
class ChildEntity(val child: String?)
