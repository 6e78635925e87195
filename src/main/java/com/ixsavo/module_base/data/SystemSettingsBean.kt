/*
 * Makes one settings row parcelable: writeToParcel emits five strings and two ints in declared
 * order, and the Parcel constructor reads them back in that same sequence.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SystemSettingsBean(
    val systemFunKey: String,
    val systemFunValue: Int,
    val id: Int,
    val parentId: String,
    val systemFunConfig: String,
    val subFun: String,
    val notes: String
) : Parcelable {
    /**
     * Each readString is forced non-null, so a Parcel holding a null string here fails with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(systemFunKey)
        // The two ints sit between the first and second strings; reordering these writes without
        // matching the constructor misreads every later field.
        parcel.writeInt(systemFunValue)
        parcel.writeInt(id)
        parcel.writeString(parentId)
        parcel.writeString(systemFunConfig)
        parcel.writeString(subFun)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemSettingsBean> {
        override fun createFromParcel(parcel: Parcel): SystemSettingsBean {
            return SystemSettingsBean(parcel)
        }

        override fun newArray(size: Int): Array<SystemSettingsBean?> {
            return arrayOfNulls(size)
        }
    }

}
