/*
 * Moves an optional timestamp and an optional integer through Android parcels, with each field
 * prefixed by a flag so that a null survives the round trip.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class DeepClean(
    val time: Long?,
    val value: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as an int flag, 0 for null or 1 when present, and the
        // value follows only when it is present; for example, time=null and value=3 writes 0, 1,
        // 3.
        time.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        value.let {
            if(it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepClean> {
        /**
         * Arguments are evaluated left to right, so the time flag and long are read before the
         * value flag, which matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): DeepClean {
            return DeepClean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<DeepClean?> {
            return arrayOfNulls(size)
        }
    }

}
