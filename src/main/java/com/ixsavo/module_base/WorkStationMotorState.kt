/*
 * Parcels a time and a nullable integer, encoding the null case with an int presence flag ahead of
 * the value.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkStationMotorState(val time: Long, val value: Int?): Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkStationMotorState> {
        override fun createFromParcel(parcel: Parcel): WorkStationMotorState {
            return WorkStationMotorState(
                time = parcel.readLong(),
                value = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkStationMotorState?> {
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
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }
}
