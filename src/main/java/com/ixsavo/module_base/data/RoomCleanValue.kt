/*
 * Carries one record with an optional id, name, tag, time and uuid across Android Parcels. The
 * Parcel constructor must read the fields in exactly the order that writeToParcel writes them.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RoomCleanValue(
    val id: Int?,
    var name: String?,
    var tag: String?,
    var time: Long?,
    var uuid: String?
    ):Parcelable{
    /**
     * Nullable numbers are stored as a 0/1 flag followed by the value, so a null id uses one Int
     * and a present id uses two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readLong(),
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) {writeInt(0)} else {writeInt(1);writeInt(id) }
            writeString(name)
            writeString(tag)
            // The !! is needed because time is a mutable var, which Kotlin does not smart-cast
            // after the null check.
            if(time == null){ writeInt(0)} else {writeInt(1);writeLong(time!!)}
            writeString(uuid)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomCleanValue> {
        override fun createFromParcel(parcel: Parcel): RoomCleanValue {
            return RoomCleanValue(parcel)
        }

        override fun newArray(size: Int): Array<RoomCleanValue?> {
            return arrayOfNulls(size)
        }
    }
}
