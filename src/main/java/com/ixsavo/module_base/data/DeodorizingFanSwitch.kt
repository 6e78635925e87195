/*
 * Sends a timestamp and an optional integer through Android parcels, flagging whether the integer
 * is present.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class DeodorizingFanSwitch(
    val time: Long,
    val value: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        value.let {
            // For a non-null value, the nested writeInt(1) runs while the argument is being
            // evaluated, so flag 1 lands before the value; for example, value=2 writes 1 then 2,
            // and null writes only 0.
            parcel.writeInt(
                if (value == null) 0 else {
                    parcel.writeInt(1)
                    it!!.toInt() })
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeodorizingFanSwitch> {
        override fun createFromParcel(parcel: Parcel): DeodorizingFanSwitch {
            return DeodorizingFanSwitch(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<DeodorizingFanSwitch?> {
            return arrayOfNulls(size)
        }
    }

}
