/*
 * Carries a timestamp and an optional integer across a Parcel; writer and reader must use the same
 * field order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CleanRunTime(
    val time: Long,
    val value: Int?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(time)
        // A flag int encodes nullability: 0 means null, 1 is followed by the value, so value 7
        // writes 1 then 7.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<CleanRunTime> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CleanRunTime(
                readLong(),
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CleanRunTime>(size)
    }
}
