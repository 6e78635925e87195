/*
 * Wraps a list of HisBean as a Parcelable: writeToParcel stores the count and then each element in
 * place, and CREATOR reads the count and rebuilds that many elements.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class ListHisBean(
    val list:ArrayList<HisBean>
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first so that createFromParcel knows how many HisBean records to
        // read.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListHisBean> {
        override fun createFromParcel(parcel: Parcel): ListHisBean {
            val size = parcel.readInt()
            return ListHisBean(ArrayList<HisBean>(size).let {
                for (index in 0 until size) {
                    it.add(HisBean.CREATOR.createFromParcel(parcel))
                }
                it
            })
        }

        override fun newArray(size: Int): Array<ListHisBean?> {
            return arrayOfNulls(size)
        }

    }
}
