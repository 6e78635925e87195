/*
 * Holds a timestamp and a String value and flattens them into a Parcel, time first and then the
 * string, with CREATOR rebuilding an instance by reading the same two fields in that order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WIFIBand(val time: Long, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WIFIBand> {
        override fun createFromParcel(parcel: Parcel): WIFIBand {
            // If the parcel holds a null string here, the !! assertion throws instead of building
            // an object.
            return WIFIBand(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WIFIBand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WIFIBand> = Creator()
    }
}
