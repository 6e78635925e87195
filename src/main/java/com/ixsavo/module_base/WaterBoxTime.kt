/*
 * Parcels a time and an integer value as one long followed by one int.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WaterBoxTime(val time: Long, val value: Int): Parcelable {
    companion object CREATOR : Parcelable.Creator<WaterBoxTime> {
        override fun createFromParcel(parcel: Parcel): WaterBoxTime {
            return WaterBoxTime(
                time = parcel.readLong(),
                value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaterBoxTime?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel calls readLong and then readInt, so this order is the layout; adding a
        // field means appending it on both sides.
        dest.writeLong(time)
        dest.writeInt(value)
    }
}
