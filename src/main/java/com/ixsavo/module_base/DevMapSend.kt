/*
 * Packs a timestamp and a list of strings into a Parcel as a Parcelable, using the same layout as
 * CurPath: a long, then a string list.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class DevMapSend(
    val time: Long,
    val value: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }

    companion object CREATOR : Creator<DevMapSend> {
        override fun createFromParcel(parcel: Parcel): DevMapSend {
            // createStringArrayList builds a new ArrayList, and the !! throws if that slot holds a
            // null list.
            return DevMapSend(
                parcel.readLong(),
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<DevMapSend?> {
            return arrayOfNulls(size)
        }
    }
}
