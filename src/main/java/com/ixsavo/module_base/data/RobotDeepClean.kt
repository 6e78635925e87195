/*
 * Parcelable pair of a nullable Long time and a nullable Int value. Each is written as an int
 * presence marker, 0 for null and 1 for present, followed by the value only when it is present.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotDeepClean(
    val time: Long?,
    val value: Int?
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The null check above lets Kotlin smart-cast the val, so no !! is needed. For
            // example, time = 1000 with value = null writes 1, 1000L, 0.
            out.writeLong(this.time)
        }

        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.value)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    class Creator : Parcelable.Creator<RobotDeepClean> {

        override fun createFromParcel(parcel: Parcel): RobotDeepClean {

            return RobotDeepClean(
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<RobotDeepClean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotDeepClean> = Creator()
    }
}
