/*
 * Holds one timestamped integer reading and parcels it as a long followed by an int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SensorTime(val time: Long, val value: Int):Parcelable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<SensorTime> {
        override fun createFromParcel(parcel: Parcel): SensorTime {
            // The reads must follow writeToParcel's order, the long first and then the int.
            return SensorTime(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SensorTime?> {
            return arrayOfNulls(size)
        }
    }
}
