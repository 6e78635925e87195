/*
 * Pairs a Long time with an Int value and makes the pair Parcelable, so it can be passed through
 * Android bundles and intents.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class GitCnt(val time: Long, val value: Int): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, long then int; swapping either side
     * would misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GitCnt> {
        override fun createFromParcel(parcel: Parcel): GitCnt {
            return GitCnt(parcel)
        }

        override fun newArray(size: Int): Array<GitCnt?> {
            return arrayOfNulls(size)
        }
    }
}
