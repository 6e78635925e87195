/*
 * Holds one cleaning record and lets Android pass it between components through a Parcel. Most
 * fields are nullable strings, plus a nullable id and an integer overType. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: id behind a presence
 * flag, then the thirteen strings in constructor order, then overType.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CleanRcordDto(
    var id: Int? = 0,
    val categoryId: String? = null,
    val deviceName: String? = null,
    val mapId: String? = null,
    val startCleanTime: String? = null,
    val endCleanTime: String? = null,
    val cleanArea: String? = null,
    val cleanSize: String? = null,
    val fileId: String? = null,
    val content: String? = null,
    val cleanMode: String? = null,
    val cleanOver: String? = null,
    val isException: String? = null,
    val cleanTime: String? = null,
    var overType: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否存在的标记，再写入值
        val id = this.id
        // For example, id 5 writes 1 and then 5, while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null, so the string fields need no flags of their own.
        parcel.writeString(categoryId)
        parcel.writeString(deviceName)
        parcel.writeString(mapId)
        parcel.writeString(startCleanTime)
        parcel.writeString(endCleanTime)
        parcel.writeString(cleanArea)
        parcel.writeString(cleanSize)
        parcel.writeString(fileId)
        parcel.writeString(content)
        parcel.writeString(cleanMode)
        parcel.writeString(cleanOver)
        parcel.writeString(isException)
        parcel.writeString(cleanTime)
        // overType is non-nullable and goes last, matching the final readInt in createFromParcel.
        parcel.writeInt(overType)


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CleanRcordDto> {
        override fun createFromParcel(parcel: Parcel): CleanRcordDto {
            // The arguments are positional and evaluated left to right, so reads must match the
            // write order exactly. The first argument reads the flag and makes a second read only
            // when the flag is non-zero.
            return CleanRcordDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CleanRcordDto?> {
            return arrayOfNulls(size)
        }
    }
}
