/*
 * Packs a timestamp and a non-null Int into a Parcel as a Parcelable, using the same layout as
 * DustFreq: a long followed by an int.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class FilterTime(
    val time: Long,
    val value: Int

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    companion object CREATOR : Creator<FilterTime> {
        override fun createFromParcel(parcel: Parcel): FilterTime {
            // Fields come back in write order, and reading the int before the long would misalign
            // both values.
            return FilterTime(
                parcel.readLong(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<FilterTime?> {
            return arrayOfNulls(size)
        }
    }
}
