/*
 * Holds a required user name plus a nullable image and name, and makes them Parcelable as three
 * strings in a fixed order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class HisBean(val userName:String,var userImage:String?,var name:String?):Parcelable {
    /**
     * Reads the strings in write order; the !! throws NullPointerException if the parcel holds
     * null where userName belongs.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Keep userName, userImage, name in this order so the parcel constructor reads them back
     * correctly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(userImage)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HisBean> {
        override fun createFromParcel(parcel: Parcel): HisBean {
            return HisBean(parcel)
        }

        override fun newArray(size: Int): Array<HisBean?> {
            return arrayOfNulls(size)
        }
    }
}
