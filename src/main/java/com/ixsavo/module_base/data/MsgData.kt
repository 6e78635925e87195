/*
 * Carries six nullable strings through an Android Parcel, writing and reading them strictly by
 * position, title first and iotId last.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MsgData(
    val title: String?,
    val code : String?,
    val content: String?,
    val type: String?,
    val show: String?,
    val iotId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings carry no labels, so this order must match the six reads below; reordering one
        // side shifts values into the wrong fields.
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(show)
        parcel.writeString(iotId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgData> {
        override fun createFromParcel(parcel: Parcel): MsgData {
            // readString returns null where null was written, so each nullable field round-trips
            // unchanged.
            return MsgData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MsgData?> {
            return arrayOfNulls(size)
        }
    }
}
