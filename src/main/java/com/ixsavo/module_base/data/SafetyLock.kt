/*
 * Parcelable timestamp with an optional Int value. A null value is encoded as a 0 flag in place of
 * the value.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SafetyLock(
    val time : Long,
    val value : Int?
) : Parcelable {
    /**
     * For example, value 5 writes time, 1, 5, while a null value writes time, 0, and reading stops
     * after the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt()==0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SafetyLock> {
        override fun createFromParcel(parcel: Parcel): SafetyLock {
            return SafetyLock(parcel)
        }

        override fun newArray(size: Int): Array<SafetyLock?> {
            return arrayOfNulls(size)
        }
    }
}
