/*
 * Carries three nullable strings as a Parcelable, written and read in the order type, code, show.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class extraMap(
    val type: String?,
    val code: String?,
    val show: String?)
    :Parcelable{
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(type)
        parcel?.writeString(code)
        parcel?.writeString(show)
    }

    companion object CREATOR : Parcelable.Creator<extraMap> {
        override fun createFromParcel(parcel: Parcel): extraMap {
            return extraMap(parcel)
        }

        override fun newArray(size: Int): Array<extraMap?> {
            return arrayOfNulls(size)
        }
    }
}
