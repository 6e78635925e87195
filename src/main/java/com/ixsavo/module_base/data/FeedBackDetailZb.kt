/*
 * Carries one feedback entry across Android Parcels. writeToParcel writes the eight properties in
 * declaration order, and the nested Creator reads them back in that same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class FeedBackDetailZb(
    val createTime: String,
    val description: String,
    val email: String,
    val id: Int,
    val title: String,
    val type: Int,
    val updateTime: String,
    val userId: Int
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format, so reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(createTime)
            writeString(description)
            writeString(email)
            writeInt(id)
            writeString(title)
            writeInt(type)
            writeString(updateTime)
            writeInt(userId)
        }
    }

    class Creator : Parcelable.Creator<FeedBackDetailZb> {
        override fun createFromParcel(parcel: Parcel): FeedBackDetailZb {
            return with(parcel) { 
                // Each !! makes a null string from the parcel throw instead of building an object.
                FeedBackDetailZb(readString()!!, readString()!!, readString()!!, readInt(), readString()!!, readInt(), readString()!!, readInt())
            }
        }

        override fun newArray(size: Int): Array<FeedBackDetailZb?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBackDetailZb> = Creator()
    }
}
