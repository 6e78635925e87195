/*
 * Has the same fields and parcel layout as MultiMapData0: a long time followed by a string list,
 * read back in that order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MultiMapsInfo(
    val time: Long,
    val value: MutableList<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiMapsInfo> {
        override fun createFromParcel(parcel: Parcel): MultiMapsInfo {
            // The !! assumes a list was written at this position; if createStringArrayList returns
            // null here, it throws NullPointerException.
            return MultiMapsInfo(parcel.readLong(), parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<MultiMapsInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }
}
