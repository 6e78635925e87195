/*
 * Wraps a timestamp and an optional integer setting so it can pass through a Parcel, with
 * writeToParcel and the Parcel constructor agreeing on field order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 清洗机开关状态
 */
data class AutoCleanerSwitch constructor(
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
     * Example: value 3 writes time, 1, 3, while null writes time, 0, so the reader skips the
     * second int.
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

    /**
     * Android calls this to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<AutoCleanerSwitch> {
        override fun createFromParcel(parcel: Parcel): AutoCleanerSwitch {
            return AutoCleanerSwitch(parcel)
        }

        override fun newArray(size: Int): Array<AutoCleanerSwitch?> {
            return arrayOfNulls(size)
        }
    }
}
