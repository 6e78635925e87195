/*
 * Makes a long time and a list of strings parcelable, writing them and reading them back in that
 * order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MultiMapData0(
    val time: Long,
    val value: MutableList<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiMapData0> {
        override fun createFromParcel(parcel: Parcel): MultiMapData0 {
            // The !! assumes a list was written at this position; if createStringArrayList returns
            // null here, it throws NullPointerException.
            return MultiMapData0(parcel.readLong(), parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<MultiMapData0?> {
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
