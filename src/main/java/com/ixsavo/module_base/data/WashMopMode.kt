/*
 * Carries a timestamp and an optional Int, and parcels the null case by writing a presence flag
 * ahead of the number.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WashMopMode(val time: Long, val value: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // A flag int comes before the value: null writes just 0, while 3 writes 1 and then 3.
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

    class Creator : Parcelable.Creator<WashMopMode> {
        override fun createFromParcel(parcel: Parcel): WashMopMode {
            // Any nonzero flag reads the following int, so only a flag of 0 yields a null value.
            return WashMopMode(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WashMopMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WashMopMode> = Creator()
    }
}
