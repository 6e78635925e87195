/*
 * Carries a timestamp and a list of strings through Android parcels, written as a long and then a
 * string list.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class DevMapSend(
    val time: Long,
    val value: List<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DevMapSend> {
        override fun createFromParcel(parcel: Parcel): DevMapSend {
            return DevMapSend(
                parcel.readLong(),
                parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<DevMapSend?> {
            return arrayOfNulls(size)
        }
    }

}
