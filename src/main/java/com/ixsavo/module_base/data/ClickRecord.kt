/*
 * Parcels one integer click flag, written and read as a single int so both sides stay in step.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class ClickRecord(val isClicked: Int) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(isClicked)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * unmarshalling requires.
     */
    companion object CREATOR : Parcelable.Creator<ClickRecord> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ClickRecord(readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<ClickRecord>(size)
    }
}
