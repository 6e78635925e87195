/*
 * Parcels a version record with its VersionTip list: the scalar fields in declaration order, then
 * the list size, then each tip, which createFromParcel reads back in the same sequence.
 */
package com.ixsavo.module_base

import android.os.Parcel
import android.os.Parcelable

data class ZbVersion(
    var isForce: Int,
    val platform: String,
    val versionCode: Int,
    val versionId: Int,
    val versionName: String,
    val versionTips: List<VersionTip>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ZbVersion> {
        override fun createFromParcel(parcel: Parcel): ZbVersion {
            return ZbVersion(
                isForce = parcel.readInt(),
                platform = parcel.readString()!!,
                versionCode = parcel.readInt(),
                versionId = parcel.readInt(),
                versionName = parcel.readString()!!,
                versionTips = buildList {
                    // The count read here is the size written before the tips; repeat runs zero
                    // times for an empty list, which gives an empty result.
                    repeat(parcel.readInt()) {
                        add(VersionTip.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ZbVersion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isForce)
        dest.writeString(platform)
        dest.writeInt(versionCode)
        dest.writeInt(versionId)
        dest.writeString(versionName)
        dest.writeInt(versionTips.size)
        // Each tip writes itself in place with the same flags, and createFromParcel reads it back
        // through VersionTip.CREATOR.
        versionTips.forEach { it.writeToParcel(dest, flags) }
    }
}
