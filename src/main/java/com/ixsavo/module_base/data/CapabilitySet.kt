/*
 * Pairs a Long time with an IntArray value and makes the pair Parcelable, comparing and hashing by
 * array contents.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CapabilitySet(
    val time: Long,
    val value: IntArray
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeIntArray(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CapabilitySet) return false
        // Arrays are compared by content here, because the data class default would compare
        // IntArray references.
        return time == other.time && value.contentEquals(other.value)
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<CapabilitySet> {
        override fun createFromParcel(parcel: Parcel): CapabilitySet {
            // Reads the Long and then the array, in the same order writeToParcel wrote them; !!
            // throws if the array comes back null.
            return CapabilitySet(parcel.readLong(), parcel.createIntArray()!!)
        }

        override fun newArray(size: Int): Array<CapabilitySet?> {
            return arrayOfNulls(size)
        }
    }
}
