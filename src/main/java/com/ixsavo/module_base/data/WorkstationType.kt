/*
 * Holds an optional timestamp and an optional integer as a Parcelable. Both fields use a presence
 * flag, 0 for null or 1 followed by the payload, written time first then value and read back in
 * that same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class WorkstationType(
        val time: Long?,
        val value: Int?)
    :Parcelable{
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0){
            null
        }else{
            parcel.readLong()
        },
        if(parcel.readInt() == 0){
            null
        }else{
            parcel.readInt()
        },
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(time == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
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

    companion object CREATOR : Parcelable.Creator<WorkstationType> {
        override fun createFromParcel(parcel: Parcel): WorkstationType {
            return WorkstationType(parcel)
        }

        override fun newArray(size: Int): Array<WorkstationType?> {
            return arrayOfNulls(size)
        }
    }
}
