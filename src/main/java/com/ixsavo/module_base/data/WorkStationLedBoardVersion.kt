/*
 * Carries a timestamp and an optional Int and parcels them with a presence flag, so a null value
 * survives the round trip, using the same layout as WashMopMode.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WorkStationLedBoardVersion(val time: Long, val value: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // A null value writes only a 0 flag, while 7 writes flag 1 and then 7, which is one int
        // more.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkStationLedBoardVersion> {
        override fun createFromParcel(parcel: Parcel): WorkStationLedBoardVersion {
            return WorkStationLedBoardVersion(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkStationLedBoardVersion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkStationLedBoardVersion> = Creator()
    }
}
