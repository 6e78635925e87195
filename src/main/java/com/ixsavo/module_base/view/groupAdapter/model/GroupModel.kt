package com.ixsavo.module_base.view.groupAdapter.model

import com.ixsavo.module_base.data.FeedBackDetailZb
import com.ixsavo.module_base.view.groupAdapter.entity.ChildEntity
import com.ixsavo.module_base.view.groupAdapter.entity.ExpandableGroupEntity

object GroupModel {
    /**
     * One collapsed group per feedback: its title as header, its description as the only child.
     */
    @JvmStatic
    fun getExpandableFeedListGroups(list: List<FeedBackDetailZb>): ArrayList<ExpandableGroupEntity> {
        val groups = ArrayList<ExpandableGroupEntity>()
        for (item in list) {
            groups.add(ExpandableGroupEntity(item.title, "", false, arrayListOf(ChildEntity(item.description))))
        }
        return groups
    }
}
