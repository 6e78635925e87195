/*
 * Holds a group of RoomCleanValue records together with a selection flag and an index. It is
 * parcelled as the element count, then each record through its own writeToParcel, then the flag as
 * 0/1, then the index.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValueList(
    var list: ArrayList<RoomCleanValue>,
    var isSelected : Boolean = false,
    var index: Int
) :Parcelable {
    /**
     * Arguments are read in the order they were written. isSelected is true for any nonzero Int,
     * so a written 1 restores true and a 0 restores false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<RoomCleanValue>(size).apply {
                repeat(size) { add(RoomCleanValue.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(if(isSelected)1 else 0)
        dest.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValueList> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValueList {
            return RoomCleanValueList(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValueList?> {
            return arrayOfNulls(size)
        }
    }
}
