/*
 * Pairs a timestamp with a mutable integer value and makes them Parcelable as a long followed by
 * an int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 基站音量
 */
data class BaseVol(val time: Long, var value: Int) : Parcelable {
    /**
     * Reads time, then value, in the exact order writeToParcel writes them, so both must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseVol> {
        override fun createFromParcel(parcel: Parcel): BaseVol {
            return BaseVol(parcel)
        }

        override fun newArray(size: Int): Array<BaseVol?> {
            return arrayOfNulls(size)
        }
    }
}
