/*
 * Parcels a timestamp and an optional Int, using a presence flag so that a null value survives the
 * round trip.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MidBrushRaise(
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

    companion object CREATOR : Parcelable.Creator<MidBrushRaise> {
        override fun createFromParcel(parcel: Parcel): MidBrushRaise {
            // Arguments are evaluated left to right, so time is read first. A value of 5 was
            // written as 1, 5 and reads back as 5, while null wrote only 0, so the second readInt
            // is skipped.
            return MidBrushRaise(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MidBrushRaise?> {
            return arrayOfNulls(size)
        }
    }
}
