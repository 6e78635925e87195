/*
 * Carries a timestamp and an optional integer through Android Parcels. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, with an int flag of 0 or 1 before the
 * value.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class StationCollectDustFreq(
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

    companion object CREATOR : Parcelable.Creator<StationCollectDustFreq> {
        override fun createFromParcel(parcel: Parcel): StationCollectDustFreq {
            // Arguments are evaluated left to right, so time is read before the flag. For example,
            // value 7 is written as time, 1, 7, and null is written as time, 0.
            return StationCollectDustFreq(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<StationCollectDustFreq?> {
            return arrayOfNulls(size)
        }
    }
}
