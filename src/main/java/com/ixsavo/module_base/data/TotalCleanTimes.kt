/*
 * Holds a timestamped integer value and flattens it into a Parcel so it can be passed between
 * Android components.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class TotalCleanTimes(val time: Long, val value: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TotalCleanTimes> {
        override fun createFromParcel(parcel: Parcel): TotalCleanTimes {
            return TotalCleanTimes(parcel)
        }

        override fun newArray(size: Int): Array<TotalCleanTimes?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order must match writeToParcel exactly: the long time first, then the int value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    )

    /**
     * Zero, since nothing beyond primitives goes into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }
}
