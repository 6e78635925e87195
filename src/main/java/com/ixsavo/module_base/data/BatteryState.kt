/*
 * Timestamped, possibly null battery value made Parcelable: writeToParcel writes time, then a
 * presence flag and the value, and createFromParcel reads them back in that order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class BatteryState(
    val time: Long,
    var value: Int?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryState> = Creator()
    }

    class Creator : Parcelable.Creator<BatteryState> {
        // A leading 0 marks a missing value, otherwise the value follows
        override fun createFromParcel(parcel: Parcel): BatteryState = BatteryState(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<BatteryState?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(time)
        // The local copy lets the mutable value smart-cast to Int.
        val current = value
        if (current == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(current)
        }
    }
}
