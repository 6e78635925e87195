/*
 * Pairs a Long timestamp with an Int value and sends both through a Parcel as a long followed by
 * an int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, its equals and hashCode compare both time and value.
 */
data class WindPower(val time: Long, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WindPower> {
        override fun createFromParcel(parcel: Parcel): WindPower {
            return WindPower(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WindPower?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindPower> = Creator()
    }
}
