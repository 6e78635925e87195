/*
 * Carries an Operate string with MapId and AutoAreaId and makes them Parcelable, writing and
 * reading the three fields in one fixed order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class ResetModeDto(val Operate: String, val MapId: Int, val AutoAreaId: Int) : Parcelable {
    /**
     * Reads Operate, MapId and AutoAreaId in writeToParcel's order; a null Operate string read
     * from the parcel fails the !! check.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(Operate)
        writeInt(MapId)
        writeInt(AutoAreaId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResetModeDto> = object : Parcelable.Creator<ResetModeDto> {
            override fun createFromParcel(source: Parcel): ResetModeDto = ResetModeDto(source)
            override fun newArray(size: Int): Array<ResetModeDto?> = arrayOfNulls(size)
        }
    }
}
