/*
 * Parcels a timestamp with a nullable string. The string is written directly, not behind a
 * separate presence flag.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class StationWaterBoxStatus(
    val time: Long,
    val value: String?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeLong(time)
            // Parcel.writeString accepts null, and readString then returns null, so a null value
            // survives the round trip.
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<StationWaterBoxStatus> {
        override fun createFromParcel(parcel: Parcel): StationWaterBoxStatus {
            // Reads back in write order, long first, then string.
            return StationWaterBoxStatus(
                parcel.readLong(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<StationWaterBoxStatus?> {
            return arrayOfNulls(size)
        }
    }
}
