/*
 * Wraps a mutable list of SettingsBean and parcels it as a count followed by each item written in
 * place, with no per-item type header. createFromParcel reads the count, then rebuilds that many
 * items through SettingsBean.CREATOR in the same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class SettingListEntity(val systemSettings: MutableList<SettingsBean>):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because the reader sizes its list and loops on it. An empty
        // list writes just 0.
        parcel.writeInt(systemSettings.size)
        for (bean in systemSettings) {
            bean.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SettingListEntity> {
        override fun createFromParcel(parcel: Parcel): SettingListEntity {
            return SettingListEntity(parcel.run{
                val itemsNum = readInt()
                // The list is presized to the count. For 2 items the parcel holds 2, then item
                // one, then item two.
                ArrayList<SettingsBean>(itemsNum).apply {
                    repeat(itemsNum){
                        val item = SettingsBean.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }

            })
        }

        override fun newArray(size: Int): Array<SettingListEntity?> {
            return arrayOfNulls(size)
        }
    }

}
