/*
 * Stores a timestamp and an optional integer as a Parcelable; the long always goes first,
 * unflagged, so this layout differs from classes whose time is nullable.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WorkStationVersion(
        val time: Long,
        val value: Int?)
    :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if(parcel.readInt() == 0){
            null
        }else{
            parcel.readInt()
        }
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value writes only 0; otherwise 1 precedes the int, and the constructor checks
        // that flag before reading further.
        parcel.writeLong(time)
        if(value == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkStationVersion> {
        override fun createFromParcel(parcel: Parcel): WorkStationVersion {
            return WorkStationVersion(parcel)
        }

        override fun newArray(size: Int): Array<WorkStationVersion?> {
            return arrayOfNulls(size)
        }
    }
}
