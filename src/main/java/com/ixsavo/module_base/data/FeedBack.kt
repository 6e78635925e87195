/*
 * Holds one feedback record and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the 22 fields in declaration order. The nested Creator, published through
 * the static CREATOR field, reads them back in the same order to build a new FeedBack.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class FeedBack(
    val appVersion: String,
    val contact: String,
    val content: String,
    val devicename: String,
    val feedbackStatus: Int,
    val gmtCreate: Long,
    val gmtLastFeedback: Long,
    val gmtLastReply: Long,
    val gmtModified: Long,
    val id: Long,
    val iotId: String,
    val isolationId: String,
    val lastFeedback: String,
    val lastReply: String,
    val mobileModel: String,
    val mobileSystem: String,
    val productKey: String,
    val replyStatus: Int,
    val tenantId: String,
    val topic: String,
    val type: Int,
    val uid: String
) : Parcelable {

    /**
     * A Parcel stores no field names, so the order of these write calls is the format itself. If a
     * field is added, removed or reordered here, createFromParcel must change the same way, or
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(contact)
        parcel.writeString(content)
        parcel.writeString(devicename)
        parcel.writeInt(feedbackStatus)
        parcel.writeLong(gmtCreate)
        parcel.writeLong(gmtLastFeedback)
        parcel.writeLong(gmtLastReply)
        parcel.writeLong(gmtModified)
        parcel.writeLong(id)
        parcel.writeString(iotId)
        parcel.writeString(isolationId)
        parcel.writeString(lastFeedback)
        parcel.writeString(lastReply)
        parcel.writeString(mobileModel)
        parcel.writeString(mobileSystem)
        parcel.writeString(productKey)
        parcel.writeInt(replyStatus)
        parcel.writeString(tenantId)
        parcel.writeString(topic)
        parcel.writeInt(type)
        parcel.writeString(uid)
    }

    /**
     * Returning 0 says the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FeedBack> {
        // Reads the fields in the same order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): FeedBack {
            // Each readString result is asserted non-null with !!, so a null in any string slot
            // throws NullPointerException instead of building a FeedBack.
            return FeedBack(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Used when FeedBack arrays are unparcelled; the array is filled with nulls and populated
         * afterwards.
         */
        override fun newArray(size: Int): Array<FeedBack?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedBack> = Creator()
    }
}
