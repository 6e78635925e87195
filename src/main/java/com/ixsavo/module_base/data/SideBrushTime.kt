/*
 * Pairs a timestamp with an integer value and moves both through a Parcel. writeToParcel writes
 * the long and then the int, and createFromParcel reads them back in that same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备的边刷信息
 */
data class SideBrushTime(
    val time: Long,
    val value: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SideBrushTime> {
        override fun createFromParcel(parcel: Parcel): SideBrushTime {
            return SideBrushTime(parcel.readLong(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SideBrushTime?> {
            return arrayOfNulls(size)
        }
    }
}
