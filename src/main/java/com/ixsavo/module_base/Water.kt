/*
 * Wraps a time and an integer value as a Parcelable that writes and reads both fields in one fixed
 * order.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class Water(val time: Long, val value: Int): Parcelable {
    companion object CREATOR : Parcelable.Creator<Water> {
        override fun createFromParcel(parcel: Parcel): Water {
            return Water(
                time = parcel.readLong(),
                value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Water?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the long before the int must match the read order in createFromParcel, or the
        // fields shift.
        dest.writeLong(time)
        dest.writeInt(value)
    }
}
