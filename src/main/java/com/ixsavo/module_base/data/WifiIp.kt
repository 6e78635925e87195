/*
 * Holds a Long timestamp and a String value and parcels them in that order, with CREATOR restoring
 * them in the same sequence.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WifiIp(val time: Long, val value: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WifiIp> {
        /**
         * If the parcel holds a null string at this position, the !! assertion throws a
         * NullPointerException rather than returning an object.
         */
        override fun createFromParcel(parcel: Parcel): WifiIp {
            return WifiIp(
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiIp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiIp> = Creator()
    }
}
