/*
 * Parcels a time and an optional integer, writing a presence flag before the value so that null
 * survives the round trip.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkStationVersion(val time: Long, val value: Int?): Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkStationVersion> {
        override fun createFromParcel(parcel: Parcel): WorkStationVersion {
            return WorkStationVersion(
                time = parcel.readLong(),
                value = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkStationVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        // presence flag, followed by the value when it is set
        if (value == null) {
            // For null only the flag 0 is written, so a null costs one int and a set value costs
            // two, e.g. 7 is written as 1 then 7.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }
}
