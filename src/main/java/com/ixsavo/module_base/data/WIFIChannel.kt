/*
 * Holds a Long timestamp and an Int value and round-trips them through a Parcel, writing the long
 * before the int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WIFIChannel(val time: Long, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WIFIChannel> {
        override fun createFromParcel(parcel: Parcel): WIFIChannel {
            return WIFIChannel(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WIFIChannel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WIFIChannel> = Creator()
    }
}
