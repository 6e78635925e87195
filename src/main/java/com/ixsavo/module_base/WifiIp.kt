/*
 * Parcels a time with a string value, writing the long first and then the string.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WifiIp(val time: Long, val value: String): Parcelable {
    companion object CREATOR : Parcelable.Creator<WifiIp> {
        override fun createFromParcel(parcel: Parcel): WifiIp {
            return WifiIp(
                time = parcel.readLong(),
                value = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiIp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(value)
    }
}
