/*
 * Pairs a timestamp with an optional string and makes it Parcelable, so a null value survives the
 * round trip.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class UltCode(val time: Long, val value: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UltCode> {
        override fun createFromParcel(parcel: Parcel): UltCode {
            return UltCode(parcel)
        }

        override fun newArray(size: Int): Array<UltCode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads back time and then the string, in write order. readString yields null when null was
     * written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

}
