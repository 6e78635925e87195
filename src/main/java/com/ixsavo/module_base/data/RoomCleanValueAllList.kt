/*
 * Wraps a list of RoomCleanValueList groups for Parcel transport. Writing puts the group count
 * first and then each group's own fields. Reading takes that count and hands each element to
 * RoomCleanValueList.CREATOR.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValueAllList(
    var list: ArrayList<RoomCleanValueList>
) : Parcelable {
    /**
     * This works only if each nested group reads exactly the fields it wrote. An empty list
     * round-trips as a single zero count.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<RoomCleanValueList>(size).apply {
                repeat(size) { add(RoomCleanValueList.CREATOR.createFromParcel(parcel)) }
            }
        })


    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValueAllList> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValueAllList {
            return RoomCleanValueAllList(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValueAllList?> {
            return arrayOfNulls(size)
        }
    }
}
