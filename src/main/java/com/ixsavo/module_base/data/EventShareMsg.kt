/*
 * Wraps a list of ShareMsgData so it can travel as a Parcelable, writing a count and then each
 * element, and rebuilding the list in the same order on read.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class EventShareMsg(var list: List<ShareMsgData>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Parcel layout: element count, then each element written in place
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (data in list) {
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EventShareMsg> {
        override fun createFromParcel(parcel: Parcel): EventShareMsg {
            // Reads the count first, matching the write order; a negative count makes the
            // ArrayList constructor throw.
            val size = parcel.readInt()
            val list = ArrayList<ShareMsgData>(size)
            var i = 0
            while (i != size) {
                list.add(ShareMsgData.CREATOR.createFromParcel(parcel))
                i++
            }
            return EventShareMsg(list)
        }

        override fun newArray(size: Int): Array<EventShareMsg?> {
            return arrayOfNulls(size)
        }
    }
}
