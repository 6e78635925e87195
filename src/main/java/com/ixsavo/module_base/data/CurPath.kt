/*
 * Carries a time value and a string list across Android Parcels, writing the time first and then
 * the list.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CurPath(val time: Long, val value: List<String>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CurPath> {
        override fun createFromParcel(parcel: Parcel): CurPath {
            // Must read in the same order that writeToParcel wrote; the !! throws if the list
            // comes back null.
            return CurPath(parcel.readLong(), parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CurPath?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CurPath> = Creator()
    }

}
