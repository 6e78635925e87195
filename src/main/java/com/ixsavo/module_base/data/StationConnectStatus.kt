/*
 * Parcels a timestamp with a nullable integer. The writer and CREATOR must agree on the field
 * order: a long, then a 0 or 1 presence int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class StationConnectStatus(
    val time: Long,
    val value: Int?
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeLong(time)
            // presence flag, followed by the value when present
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<StationConnectStatus> {
        override fun createFromParcel(parcel: Parcel): StationConnectStatus {
            // A flag of 0 yields null without reading further. Any other flag reads one more int,
            // for example time, 1, 3 gives value 3.
            return StationConnectStatus(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<StationConnectStatus?> {
            return arrayOfNulls(size)
        }
    }
}
