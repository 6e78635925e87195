/*
 * Handles choosing the room at position: only that entry stays checked, the adapter gets the list
 * again, and the activity's room name is set.
 */
package com.ixsavo.module_robot.ui.mapsetting

import com.ixsavo.module_base.data.SelectRoom
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class RoomSelectAction(
    private val activity: PartitionManagerActivity,
    private val position: Int,
    private val item: SelectRoom?,
) : () -> Unit {
    override fun invoke() {
        // Clearing every flag first leaves exactly one room checked.
        activity.allSelectRoom?.forEach { it.isCheck = false }
        activity.allSelectRoom?.get(position)!!.isCheck = true
        activity.adapter?.submitList(activity.allSelectRoom)
        // A name equal to this string resource clears roomName, sets isCustom and opens
        // reNameRoome; any other name is used directly.
        if (item?.roomName.equals(
                ELContext.getContext().getString(R.string.resource_85d657a6ff42f744d85fdb0caa203524),
            )
        ) {
            activity.roomName = ""
            activity.isCustom = true
            activity.reNameRoome()
        } else {
            activity.roomName = item?.roomName
            activity.isCustom = false
        }
    }
}
