/*
 * Pairs a Long time with an Int value and makes the pair Parcelable by writing and reading both
 * fields in one fixed order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class PauseSwitch(val time: Long, val value: Int) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeInt(value)
    }
    class Creator : Parcelable.Creator<PauseSwitch> {
        override fun createFromParcel(source: Parcel): PauseSwitch {
            // Reads must follow writeToParcel's order, Long then Int, or the fields come back
            // wrong.
            val time = source.readLong()
            val value = source.readInt()
            return PauseSwitch(time, value)
        }

        override fun newArray(size: Int): Array<PauseSwitch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PauseSwitch> = Creator()
    }

}
