/*
 * Carries six non-null strings through an Android Parcel. writeToParcel writes them in declaration
 * order, and CREATOR reads them back in that same order into the constructor. Both the types and
 * the reader require every field to be present.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class StsOss(
    val accessKeyId:String,
    val accessKeySecret:String,
    val bucketName:String,
    val endpoint:String,
    val expiration:String,
    val securityToken:String,): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering any write here, without the same change in createFromParcel, silently swaps
     * fields between properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKeyId)
        parcel.writeString(accessKeySecret)
        parcel.writeString(bucketName)
        parcel.writeString(endpoint)
        parcel.writeString(expiration)
        parcel.writeString(securityToken)
    }

    companion object CREATOR : Parcelable.Creator<StsOss> {
        override fun createFromParcel(parcel: Parcel): StsOss {
            // Each non-null assertion throws if a string is read back as null.
            return StsOss(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StsOss?> {
            return arrayOfNulls(size)
        }
    }
}
