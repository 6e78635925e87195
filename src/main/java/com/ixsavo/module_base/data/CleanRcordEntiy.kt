/*
 * Groups a list of CleanRcordDto records with totals for time, area and count, and carries them
 * through a Parcel. The list count is written first, then each record's fields inline, then
 * totalTime, totalArea and a flagged totalCount. createFromParcel reads these back in that same
 * order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class CleanRcordEntiy(
    var records:ArrayList<CleanRcordDto>,
    val totalTime:Int = 0,
    var totalArea:Int = 0,
    val totalCount:Int? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size tells the reader how many record blocks follow. An empty list writes just 0.
        parcel.writeInt(records!!.size)
        for (record in records!!) {
            // Each record is written inline, with no class name. Because of this, reading must
            // call CleanRcordDto.createFromParcel directly.
            record.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalTime)
        parcel.writeInt(totalArea)
        // 先写入是否存在的标记，再写入值
        val totalCount = this.totalCount
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CleanRcordEntiy> {
        override fun createFromParcel(parcel: Parcel): CleanRcordEntiy {
            val count = parcel.readInt()
            // For example, a count of 2 reads two consecutive record blocks.
            val records = ArrayList<CleanRcordDto>(count).apply {
                repeat(count) {
                    add(CleanRcordDto.createFromParcel(parcel)) // 创建并添加 CleanRcordDto 对象
                }
            }
            val totalTime = parcel.readInt()
            val totalArea = parcel.readInt()
            // For example, the values 1 and 30 give 30, while a single 0 gives null.
            val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return CleanRcordEntiy(records,totalTime,totalArea,totalCount)
        }

        override fun newArray(size: Int): Array<CleanRcordEntiy?> {
            return arrayOfNulls(size)
        }
    }
}
