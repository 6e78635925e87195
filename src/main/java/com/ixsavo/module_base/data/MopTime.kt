/*
 * Parcels a timestamp and a nullable Int, marking whether the Int is present so that both null and
 * numbers can be restored.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MopTime(
    val time: Long,
    val value: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // Presence flag followed by the value, or a single 0 for null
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

    companion object CREATOR : Parcelable.Creator<MopTime> {
        override fun createFromParcel(parcel: Parcel): MopTime {
            // For a value of 0 the writer emits 1 then 0, so the flag, not the value, tells null
            // apart; a lone 0 flag means null and ends the read.
            return MopTime(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MopTime?> {
            return arrayOfNulls(size)
        }
    }
}
