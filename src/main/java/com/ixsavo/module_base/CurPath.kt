/*
 * Packs a timestamp and a string list into a Parcel so the pair can be passed as a Parcelable;
 * writeToParcel and createFromParcel must agree on field order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class CurPath(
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

    companion object CREATOR : Creator<CurPath> {
        /**
         * Reads back in write order: the long first, then the list.
         */
        override fun createFromParcel(parcel: Parcel): CurPath {
            return CurPath(
                parcel.readLong(),
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CurPath?> {
            return arrayOfNulls(size)
        }
    }
}
