/*
 * Parcels a time and an integer value as a long followed by an int, which CREATOR reads back in
 * the same order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WindPower(val time: Long, val value: Int): Parcelable {
    companion object CREATOR : Parcelable.Creator<WindPower> {
        override fun createFromParcel(parcel: Parcel): WindPower {
            return WindPower(
                time = parcel.readLong(),
                value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WindPower?> {
            // arrayOfNulls(3) yields three null slots for the caller to fill.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(value)
    }
}
