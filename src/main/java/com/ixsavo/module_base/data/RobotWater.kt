/*
 * Parcelable pair of a non-null Long time and a non-null Int value. In the parcel it is exactly a
 * long followed by an int, with no null markers. The reader takes them back in that order, so both
 * methods must change together.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotWater(
    val time:Long,
    val value:Int
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.time)
        out.writeInt(this.value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RobotWater> {

        /**
         * Reads must stay in this long-then-int sequence to line up with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RobotWater {

            return RobotWater(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RobotWater?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotWater> = Creator()
    }
}
