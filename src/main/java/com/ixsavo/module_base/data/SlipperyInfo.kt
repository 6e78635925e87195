/*
 * Holds a nullable state string and nullable X and Y integers and moves them through a Parcel in
 * that order. Each coordinate goes out as a marker int, and the value follows only when the marker
 * is 1.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

class SlipperyInfo(
    var State:String?,
    var X:Int?,
    var Y:Int?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(State)
        // a leading 0/1 flag marks whether the value is present
        if (X == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(X!!)
        }
        if (Y == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(Y!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlipperyInfo> {
        override fun createFromParcel(parcel: Parcel): SlipperyInfo {
            // Both marker checks map 0 to null and any other marker to reading the next int.
            return SlipperyInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<SlipperyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
