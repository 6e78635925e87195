/*
 * Makes a time and value pair Parcelable; writeToParcel writes time then value, and Creator must
 * read them back in that order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class Nickname(
    val time:Long,
    val value:String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(time)
        out.writeString(value)
    }

    class Creator : Parcelable.Creator<Nickname> {
        override fun createFromParcel(parcel: Parcel): Nickname {
            // A null string read here throws, since value cannot be null.
            return Nickname(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Nickname?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nickname> = Creator()
    }
}
