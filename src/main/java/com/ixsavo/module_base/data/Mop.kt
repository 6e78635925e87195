/*
 * Parcels a timestamp and a non-null Int in a fixed order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class Mop(
    val time: Long,
    val value: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    /**
     * Returns zero because nothing in the parcel holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mop> {
        override fun createFromParcel(parcel: Parcel): Mop {
            // Reads must match the write order, Long then Int; swapping them would misread the
            // bytes rather than fail.
            return Mop(
                parcel.readLong(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<Mop?> {
            return arrayOfNulls(size)
        }
    }
}
