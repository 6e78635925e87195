/*
 * Pairs a nickname with a flag telling whether one is set, and makes the pair Parcelable so it can
 * pass between Android components.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotChildNickName(var nickName: String, var isHaveNickName: Boolean) : Parcelable {
    /**
     * Reads nickName first and then the flag; any non-zero int counts as true, and a null string
     * fails the !! check.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nickName)
        writeInt((if (isHaveNickName) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotChildNickName> = object : Parcelable.Creator<RobotChildNickName> {
            override fun createFromParcel(source: Parcel): RobotChildNickName = RobotChildNickName(source)
            override fun newArray(size: Int): Array<RobotChildNickName?> = arrayOfNulls(size)
        }
    }
}
