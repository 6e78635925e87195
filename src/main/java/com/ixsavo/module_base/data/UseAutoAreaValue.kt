/*
 * Parcels a timestamp with an optional int, encoding null so the reader knows whether an int
 * follows.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class UseAutoAreaValue(val time: Long, val value: Int?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UseAutoAreaValue> {
        override fun createFromParcel(parcel: Parcel): UseAutoAreaValue {
            return UseAutoAreaValue(parcel)
        }

        override fun newArray(size: Int): Array<UseAutoAreaValue?> {
            return arrayOfNulls(size)
        }
    }

    // A presence flag precedes the nullable value
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt().run {
            // Flag 0 means null was written and no value int exists. Reading one here would
            // consume data that does not belong to this object.
            if (this == 0) {
                null
            } else {
                parcel.readInt()
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // For example, value 5 writes 1 then 5, while value null writes only 0, which leaves the
        // parcel one int shorter.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }
}
