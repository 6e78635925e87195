/*
 * Implements Parcelable by hand. writeToParcel writes time then value, and CREATOR reads them back
 * in that same order, so both sides must change together. A null value round-trips as null.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 预约属性：value 为预约列表的 json（见 Reservation）
 */
data class TimeTactics(val time: Long, val value: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TimeTactics> {
        override fun createFromParcel(parcel: Parcel): TimeTactics {
            return TimeTactics(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TimeTactics?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeString(value)
    }
}
