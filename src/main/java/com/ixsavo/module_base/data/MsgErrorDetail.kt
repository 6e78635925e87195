/*
 * Carries one error record of nullable strings and an integer id between Android components
 * through a Parcel. writeToParcel and createFromParcel must handle the same fields in the same
 * order, because a Parcel stores values by position, not by name.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class MsgErrorDetail(
    val createTime: String?,
    val errorCode: String?,
    val id: Int,
    val malfunctionImage: String?,
    val malfunctionPage: String?,
    val malfunctionSolution: String?,
    val malfunctionTips: String?,
    val malfunctionTitle: String?,
    val openPath: String?,
    val pushBody: String?,
    val pushTitle: String?,
    val updateTime: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MsgErrorDetail> {
        /**
         * Reads the fields back in the exact order writeToParcel wrote them: the id is the third
         * value, read with readInt, and every other value is a string that may come back null.
         */
        override fun createFromParcel(parcel: Parcel): MsgErrorDetail {
            return MsgErrorDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MsgErrorDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any added, removed or reordered write here needs the same change in createFromParcel, or
     * each later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(errorCode)
        parcel.writeInt(id)
        parcel.writeString(malfunctionImage)
        parcel.writeString(malfunctionPage)
        parcel.writeString(malfunctionSolution)
        parcel.writeString(malfunctionTips)
        parcel.writeString(malfunctionTitle)
        parcel.writeString(openPath)
        parcel.writeString(pushBody)
        parcel.writeString(pushTitle)
        parcel.writeString(updateTime)
    }
}
