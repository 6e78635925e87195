/*
 * Holds a flag and a timestamp and flattens them into an Android Parcel, with createFromParcel
 * reading the fields back in the order writeToParcel wrote them.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MasteWheel(
    val isToast: Boolean,
    val time: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an Int, 1 or 0, and the reader treats any nonzero Int as true.
        parcel.writeInt(if (isToast) 1 else 0)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasteWheel> {
        override fun createFromParcel(parcel: Parcel): MasteWheel {
            return MasteWheel(
                parcel.readInt() != 0,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MasteWheel?> {
            return arrayOfNulls(size)
        }
    }
}
