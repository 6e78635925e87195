/*
 * Pairs a Long timestamp with an Int value and makes the pair Parcelable, writing the long first
 * and the int second.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WaterBoxTime(val time: Long, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WaterBoxTime> {
        /**
         * The reads must mirror writeToParcel exactly, because a Parcel carries no field names,
         * only positions.
         */
        override fun createFromParcel(parcel: Parcel): WaterBoxTime {
            return WaterBoxTime(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaterBoxTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaterBoxTime> = Creator()
    }
}
