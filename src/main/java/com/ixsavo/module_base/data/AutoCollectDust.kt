/*
 * Holds a timestamp and a nullable integer setting and moves both through a Parcel, with a
 * presence flag written before the value.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 是否自动集尘设置
 */
data class AutoCollectDust constructor(
    val time: Long,
    val value: Int?,
) : Parcelable {
    // A leading flag int marks whether the nullable value follows
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Order must match the Parcel constructor: time, then the flag, then the value only when the
     * flag is nonzero; any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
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

    companion object CREATOR : Parcelable.Creator<AutoCollectDust> {
        override fun createFromParcel(parcel: Parcel): AutoCollectDust {
            return AutoCollectDust(parcel)
        }

        override fun newArray(size: Int): Array<AutoCollectDust?> {
            return arrayOfNulls(size)
        }
    }
}
