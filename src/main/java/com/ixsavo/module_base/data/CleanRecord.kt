/*
 * Holds a cleaning record's start time, area text, total time and url, parcelled as long, string,
 * long, string.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CleanRecord (
    val startTime:Long,
    val cleaningArea:String,
    val totalTime:Long,
    val url:String
        ): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeString(cleaningArea)
        parcel.writeLong(totalTime)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CleanRecord> {
        /**
         * If a null string was read, the !! throws a NullPointerException. This cannot happen on
         * the writing side, because both properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): CleanRecord {
            return CleanRecord(
                parcel.readLong()
                ,parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CleanRecord?> {
            return arrayOfNulls(size)
        }
    }

}
