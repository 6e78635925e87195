/*
 * Holds a timestamp and an Int value and parcels them as a long then an int, the order in which
 * the Creator reads them back.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class Water(val time: Long, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    /**
     * Returning 0 declares that the parcelled contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Water> {
        override fun createFromParcel(parcel: Parcel): Water {
            return Water(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Water?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Water> = Creator()
    }
}
