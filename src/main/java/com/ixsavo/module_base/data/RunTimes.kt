/*
 * Parcelable pair of a Long time and an Int value, written as a Long and then an Int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RunTimes(
    val time: Long,
    val value : Int
) :Parcelable{
    /**
     * The Long must be read before the Int to match writeToParcel. Swapping them would misalign
     * every later read from the Parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RunTimes> {
        override fun createFromParcel(parcel: Parcel): RunTimes {
            return RunTimes(parcel)
        }

        override fun newArray(size: Int): Array<RunTimes?> {
            return arrayOfNulls(size)
        }
    }
}
