/*
 * Parcels a timestamp and a non-null integer as a long followed by an int, read back in that
 * order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SubMode(
    val time:Long,
    val value:Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubMode> {
        override fun createFromParcel(parcel: Parcel): SubMode {
            // The read order matches writeToParcel, long then int, with no presence flag.
            return SubMode(parcel.readLong(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubMode?> {
            return arrayOfNulls(size)
        }
    }

}
