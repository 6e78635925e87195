/*
 * Pairs a time with an optional integer and makes it Parcelable, putting a presence flag before
 * the integer so that null survives the round trip.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class AirDryingTime(
    val time:Long,val value:Int?):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        // A flag of 0 means null and nothing follows it. A flag of 1 is followed by the value, so
        // a null value writes one int after the time and a set value writes two.
        if(value == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(value)
        }

    }

    companion object CREATOR : Parcelable.Creator<AirDryingTime> {
        override fun createFromParcel(parcel: Parcel): AirDryingTime {
            // Reads the flag first, and reads a second int only when the flag is nonzero, to match
            // the layout that writeToParcel produces.
            return AirDryingTime(parcel.readLong(),if(parcel.readInt() == 0){
                null
            }else{
                parcel.readInt()
            })
        }

        override fun newArray(size: Int): Array<AirDryingTime?> {
            return arrayOfNulls(size)
        }
    }
}
