/*
 * Parcels a time and an integer value as a long followed by an int; value is a var, so it can
 * change after construction.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class WorkMode(val time: Long, var value: Int): Parcelable {
    companion object CREATOR : Parcelable.Creator<WorkMode> {
        override fun createFromParcel(parcel: Parcel): WorkMode {
            return WorkMode(
                time = parcel.readLong(),
                value = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WorkMode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        // Writes the value as it stands now, so any change made before parcelling is what
        // createFromParcel restores.
        dest.writeInt(value)
    }
}
