/*
 * Carries a timestamp and an optional string through Android parcels, writing and reading them as
 * a long followed by a string.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CustomSn(
    val time: Long,
    val value: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomSn> {
        /**
         * Fields are read in the same order writeToParcel wrote them, time first and then value,
         * so reordering either side would misread the parcel.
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
