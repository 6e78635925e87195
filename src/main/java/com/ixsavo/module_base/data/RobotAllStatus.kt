/*
 * Wraps an optional code and an optional nested Data and makes them Parcelable. Both fields may be
 * null, so each is written behind a presence marker that the Parcel constructor checks before it
 * reads the value.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotAllStatus(val code: Int? = null, val data: Data? = null) : Parcelable {
    constructor(source: Parcel) : this(
        if (0 == source.readInt()) null else source.readInt(),
        if (0 == source.readInt()) null else Data.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A 0 marker means null and nothing follows; a 1 marker means the value follows. This
        // keeps reader and writer aligned whichever fields are missing.
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Data writes itself inline, and the constructor reads it back through Data.CREATOR,
            // so the two must keep the same layout.
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotAllStatus> = object : Parcelable.Creator<RobotAllStatus> {
            override fun createFromParcel(source: Parcel): RobotAllStatus = RobotAllStatus(source)
            override fun newArray(size: Int): Array<RobotAllStatus?> = arrayOfNulls(size)
        }
    }
}
