/*
 * Packs a timestamp and an optional string into a Parcel as a Parcelable, with writing and reading
 * done in the same field order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class CustomSn(
    val time: Long,
    val value: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

    companion object CREATOR : Creator<CustomSn> {
        /**
         * readString returns null where writeString stored null, so an absent value survives the
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel): CustomSn {
            return CustomSn(
                parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<CustomSn?> {
            return arrayOfNulls(size)
        }
    }
}
