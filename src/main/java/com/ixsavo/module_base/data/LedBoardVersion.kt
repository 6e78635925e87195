/*
 * A timestamp and an optional integer that can be passed in a Parcel; a flag written before the
 * value lets a null value survive the round trip.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class LedBoardVersion(
    val time: Long,
    val value: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // A leading 0 marks a missing value, 1 is followed by the value itself
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<LedBoardVersion> {
        override fun createFromParcel(parcel: Parcel): LedBoardVersion {
            // Reads must follow the order in writeToParcel: the time, then the flag, and then the
            // value only when the flag is nonzero.
            return LedBoardVersion(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LedBoardVersion?> {
            return arrayOfNulls(size)
        }

    }
}
