/*
 * Parcels a list of Int ids as a length prefix followed by each id. The Parcel constructor reads
 * the prefix to know how many Ints to take.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValueId(
    val id: ArrayList<Int>
):Parcelable {
    /**
     * A prefix of 0 gives an empty list, and the prefix also presizes the ArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Int>(size).apply {
                repeat(size) { add(parcel.readInt()) }
            }
        }) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id.size)
        id.forEach {
            dest.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValueId> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValueId {
            return RoomCleanValueId(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValueId?> {
            return arrayOfNulls(size)
        }
    }
}
