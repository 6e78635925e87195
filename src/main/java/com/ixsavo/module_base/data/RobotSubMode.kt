/*
 * Parcelable holding a non-null Long time and a non-null Int value. Since neither can be null,
 * there are no presence markers. writeToParcel emits the long and then the int, and
 * createFromParcel must call readLong before readInt, because reversing them would misread the
 * bytes.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotSubMode(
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

    class Creator : Parcelable.Creator<RobotSubMode> {

        override fun createFromParcel(parcel: Parcel): RobotSubMode {

            return RobotSubMode(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RobotSubMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotSubMode> = Creator()
    }
}
