/*
 * Describes a version release and makes it Parcelable by hand: the integers and strings go first,
 * then the tips as a count followed by each tip's own parcel data, rebuilt through VersionTip's
 * creator.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ZbVersion(
    var isForce: Int,
    val platform: String,
    val versionCode: Int,
    val versionId: Int,
    val versionName: String,
    val versionTips: List<VersionTip>
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        // count followed by the tips, without per-item null markers
        List(parcel.readInt()) { parcelableCreator<VersionTip>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isForce)
        parcel.writeString(platform)
        parcel.writeInt(versionCode)
        parcel.writeInt(versionId)
        parcel.writeString(versionName)
        // An empty list writes just 0, and the reader then builds an empty list without touching
        // the creator.
        parcel.writeInt(versionTips.size)
        for (tip in versionTips) {
            tip.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZbVersion> {
        override fun createFromParcel(parcel: Parcel): ZbVersion {
            return ZbVersion(parcel)
        }

        override fun newArray(size: Int): Array<ZbVersion?> {
            return arrayOfNulls(size)
        }
    }
}
