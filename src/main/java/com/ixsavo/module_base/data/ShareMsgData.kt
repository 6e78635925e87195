/*
 * Describes one share record and moves it through an Android Parcel. writeToParcel writes all
 * nineteen fields in declaration order, and the CREATOR reads them back in that same order, so the
 * two sequences must change together. The boolean read flag travels as an int.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class ShareMsgData(
    val batchId: String,
    val categoryImage: String,
    val description: String,
    var deviceName: String?,
    val gmtCreate: String,
    val gmtModified: String,
    val initiatorAlias: String,
    val isReceiver: Int,
    val productName: String,
    val receiverAlias: String,
    val recordId: String,
    val status: Int,
    val targetId: String,
    val targetType: String,
    var isRead: Boolean,
    var nickName:String?,
    var userImage: String?,
    var userName:String?,
    var identityAlias:String?
):Parcelable{

    /**
     * Parcel carries no field names, so this write sequence is the format itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchId)
        parcel.writeString(categoryImage)
        parcel.writeString(description)
        parcel.writeString(deviceName)
        parcel.writeString(gmtCreate)
        parcel.writeString(gmtModified)
        parcel.writeString(initiatorAlias)
        parcel.writeInt(isReceiver)
        parcel.writeString(productName)
        parcel.writeString(receiverAlias)
        parcel.writeString(recordId)
        parcel.writeInt(status)
        parcel.writeString(targetId)
        parcel.writeString(targetType)
        // Written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isRead) 1 else 0)
        parcel.writeString(nickName)
        parcel.writeString(userImage)
        parcel.writeString(userName)
        parcel.writeString(identityAlias)
    }

    /**
     * Zero, as no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareMsgData> {
        /**
         * The !! on non-nullable fields throws NullPointerException if a null string arrives
         * there, while deviceName and the last four user fields accept null.
         */
        override fun createFromParcel(parcel: Parcel): ShareMsgData {
            return ShareMsgData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<ShareMsgData?> {
            return arrayOfNulls(size)
        }
    }
}
