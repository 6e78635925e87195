/*
 * Lets a list of system settings pass through an Android Parcel; writeToParcel and the Parcel
 * constructor must stay mirror images, since reading relies on the exact order written.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SystemSettingListEntity(
    val systemSettings: List<SystemSettingsBean>
) : Parcelable {

    // Count first, then each bean written in place
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { SystemSettingsBean.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(systemSettings.size)
        for (bean in systemSettings) {
            // Each bean is written inline with no class marker, which is why the reader calls
            // SystemSettingsBean.CREATOR directly.
            bean.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemSettingListEntity> {
        override fun createFromParcel(parcel: Parcel): SystemSettingListEntity {
            return SystemSettingListEntity(parcel)
        }

        override fun newArray(size: Int): Array<SystemSettingListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
