/*
 * Pairs a timestamp with a string value and round-trips both through an Android Parcel, the Long
 * first and the String second.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class McuVersion(
    val time: Long,
    val value: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<McuVersion> {
        override fun createFromParcel(parcel: Parcel): McuVersion {
            // The !! throws if readString yields null, but writers never store null here because
            // value is non-null.
            return McuVersion(
                parcel.readLong(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<McuVersion?> {
            return arrayOfNulls(size)
        }
    }
}
