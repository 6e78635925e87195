/*
 * A timestamp and an integer, passed as a Parcelable: writeToParcel writes the time and then the
 * value, and CREATOR reads them back in that order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class LidarCollision(
    val time:Long,
    val value:Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<LidarCollision> {
        override fun createFromParcel(parcel: Parcel): LidarCollision {
            // Value is non-null here, so no presence flag comes before it, unlike in
            // LedBoardVersion.
            return LidarCollision(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LidarCollision?> {
            return arrayOfNulls(size)
        }

    }
}
