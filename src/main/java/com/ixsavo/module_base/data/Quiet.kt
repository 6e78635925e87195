/*
 * Pairs a Long time with an Int value and makes it Parcelable by hand, so writing and reading must
 * handle both fields in the same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class Quiet(
    val time: Long,
    val value: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Quiet> {
            // Reads must follow writeToParcel's order: the Long first, then the Int.
            override fun createFromParcel(parcel: Parcel): Quiet {
                return Quiet(parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Quiet?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }
}
