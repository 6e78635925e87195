/*
 * Carries a time and an integer value, and lets Android pass it between components by writing it
 * to and rebuilding it from a Parcel.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class AirDryingSwitch(val time:Long, val value:Int):
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The long is written before the int, and createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(time)
        out.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<AirDryingSwitch> {
        override fun createFromParcel(parcel: Parcel): AirDryingSwitch {
            return AirDryingSwitch(parcel.readLong(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<AirDryingSwitch?> {
            return arrayOfNulls(size)
        }
    }
}
