/*
 * Pairs a Long time with a list of strings and makes them Parcelable, written as a long followed
 * by a string list.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class HisPath(val time: Long, val value: List<String>):Parcelable{
    /**
     * Reads in the same order writeToParcel writes; the !! throws if the parcel carries a null
     * list at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HisPath> {
        override fun createFromParcel(parcel: Parcel): HisPath {
            return HisPath(parcel)
        }

        override fun newArray(size: Int): Array<HisPath?> {
            return arrayOfNulls(size)
        }
    }
}
