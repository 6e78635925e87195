/*
 * Holds a Long timestamp and an Int value and parcels them as a long then an int, which CREATOR
 * reads back in that order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * value is a var, so changing it changes the equals and hashCode results of this instance.
 */
data class WorkMode(val time: Long, var value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkMode> {
        override fun createFromParcel(parcel: Parcel): WorkMode {
            return WorkMode(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkMode> = Creator()
    }
}
