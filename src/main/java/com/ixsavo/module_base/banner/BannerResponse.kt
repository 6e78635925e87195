/*
 * Holds one banner image path and makes it Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order, so any new field has to be added to both in matching
 * positions.
 */
package com.ixsavo.module_base.banner

import android.os.Parcel
import android.os.Parcelable

data class BannerResponse(
    var imagePath: String? = ""
    ):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 依次写入属性值
        out.writeString(imagePath)

    }

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            // Reads back the single string written above; a null written by writeToParcel comes
            // back as a null imagePath.
            return BannerResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
