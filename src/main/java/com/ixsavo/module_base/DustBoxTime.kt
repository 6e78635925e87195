/*
 * Packs a timestamp and an optional Int into a Parcel as a Parcelable, writing an int flag first
 * so that null and a real number stay distinct.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class DustBoxTime(
    val time: Long,
    val value: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // A presence flag precedes the nullable value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Creator<DustBoxTime> {
        override fun createFromParcel(parcel: Parcel): DustBoxTime {
            // Reads the flag first: 0 gives null and reads nothing more, while any other int reads
            // the next int, so 1 then 5 gives 5.
            return DustBoxTime(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<DustBoxTime?> {
            return arrayOfNulls(size)
        }
    }
}
