/*
 * Wraps a Long timestamp and an Int value as a Parcelable, writing them in a fixed long-then-int
 * order that the nested Creator reads back.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WiFIRSSI(val time: Long, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WiFIRSSI> {
        override fun createFromParcel(parcel: Parcel): WiFIRSSI {
            return WiFIRSSI(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        /**
         * newArray allocates a null-filled array of the requested size for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<WiFIRSSI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WiFIRSSI> = Creator()
    }
}
