/*
 * Describes one selectable product, with its category, icon, wifiPrefix, status and timestamps,
 * and lets it travel in a Parcel. writeToParcel and the Parcel constructor must keep the same
 * field order: ints in the first and eighth positions, strings everywhere else. CREATOR rebuilds
 * each instance through that constructor.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SelectDeviceInfo(
    val aliProductCategoryId: Int,
    val productId: String,
    var productName: String,
    val categoryId: String,
    val iconImage: String,
    val wifiPrefix: String,
    var categoryName: String,
    val status: Int,
    val createTime: String,
    val lastUpdate: String
) :Parcelable {
    /**
     * Every string is force-unwrapped, so a parcel that holds a null string throws here instead of
     * giving a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    /**
     * Adding or reordering a field means changing this method and the constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aliProductCategoryId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(categoryId)
        parcel.writeString(iconImage)
        parcel.writeString(wifiPrefix)
        parcel.writeString(categoryName)
        parcel.writeInt(status)
        parcel.writeString(createTime)
        parcel.writeString(lastUpdate)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): SelectDeviceInfo {
            return SelectDeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<SelectDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
