/*
 * Pairs a timestamp with an optional integer value and moves both through a Parcel: first the
 * long, then the value behind a presence marker.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备的静音信息
 */
data class SoundMute(
    val time: Long,
    val value: Int?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        val value = this.value
        // a leading 1 flag marks a present value; a lone 0 marks null
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoundMute> {
        override fun createFromParcel(parcel: Parcel): SoundMute {
            // A 0 marker yields null without reading further, so a null value takes just one int
            // after the time.
            return SoundMute(parcel.readLong(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<SoundMute?> {
            return arrayOfNulls(size)
        }
    }
}
