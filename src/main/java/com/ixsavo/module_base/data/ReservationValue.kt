/*
 * Holds one reservation's time window, period values, tag ids and flags, and lets Android pass it
 * through a Parcel. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both sides must
 * change together.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class ReservationValue(var active: Boolean, var segmentTagIds: MutableList<String>, var endTime: Int, var period: MutableList<Int>, var startTime: Long, var unlock: Boolean, var isInvaild: Boolean, val uuid: String? = null,val valid:Boolean? = true) : Parcelable {
    /**
     * Mirrors writeToParcel field by field; period arrives as a count followed by that many ints,
     * so a period of [1, 3] is read back from 2, 1, 3.
     */
    constructor(source: Parcel) : this(
        0 != source.readInt(),
        source.createStringArrayList()!!,
        source.readInt(),
        ArrayList<Int>().apply { repeat(source.readInt()) { add(source.readInt()) } },
        source.readLong(),
        0 != source.readInt(),
        0 != source.readInt(),
        source.readString(),
        if (0 == source.readInt()) null else 0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (active) 1 else 0))
        writeStringList(segmentTagIds)
        writeInt(endTime)
        val period = period
        writeInt(period.size)
        var index = 0
        while (index < period.size) {
            val element = period[index]
            writeInt(element)
            ++index
        }
        writeLong(startTime)
        writeInt((if (unlock) 1 else 0))
        writeInt((if (isInvaild) 1 else 0))
        writeString(uuid)
        // The nullable valid flag is written as a presence int and then the value: null writes
        // only 0, while true writes 1 and then 1.
        if (valid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (valid) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationValue> = object : Parcelable.Creator<ReservationValue> {
            override fun createFromParcel(source: Parcel): ReservationValue = ReservationValue(source)
            override fun newArray(size: Int): Array<ReservationValue?> = arrayOfNulls(size)
        }
    }
}
