/*
 * A timestamp and an integer state, written to a Parcel as a long and then an int and rebuilt by
 * CREATOR in the same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class LedSwitch(
    val time: Long,
    val value: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<LedSwitch> {
        override fun createFromParcel(parcel: Parcel): LedSwitch {
            // These reads must keep the field order of writeToParcel, or the bytes are read as the
            // wrong fields.
            return LedSwitch(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LedSwitch?> {
            return arrayOfNulls(size)
        }

    }
}
