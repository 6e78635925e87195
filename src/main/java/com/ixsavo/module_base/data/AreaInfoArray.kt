/*
 * Carries a timestamp with a list of strings through a Parcel, writing time then the list and
 * reading them back in that same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Description: 区域信息集合
 */
data class AreaInfoArray constructor(
    val time: Long,
    val value: List<String>,
) : Parcelable {

    /**
     * The non-null assertion throws if the list read back from the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeStringList(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild instances and allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<AreaInfoArray> {
        override fun createFromParcel(parcel: Parcel): AreaInfoArray {
            return AreaInfoArray(parcel)
        }

        override fun newArray(size: Int): Array<AreaInfoArray?> {
            return arrayOfNulls(size)
        }
    }
}
