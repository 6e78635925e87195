/*
 * Holds a device iotId with a clean-mode flag and parcels them as a string, then an int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SettingsBean(val iotId: String, val isCleanMode: Boolean):Parcelable{
    /**
     * This constructor reads in writeToParcel's order. Any nonzero int becomes true, and a null
     * string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()!=0) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iotId)
        // The Boolean is stored as 1 or 0 so the int read can restore it.
        parcel.writeInt(if (isCleanMode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SettingsBean> {
        override fun createFromParcel(parcel: Parcel): SettingsBean {
            return SettingsBean(parcel)
        }

        override fun newArray(size: Int): Array<SettingsBean?> {
            return arrayOfNulls(size)
        }
    }
}
