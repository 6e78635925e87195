/*
 * Records the on/off status for one code and parcels it, storing the Boolean as an int because
 * Parcel is read here with readInt.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 喇叭码子对应喇叭码的开关状态
 */
data class UltCodeSubValue(
    val code: Int,
    val status: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UltCodeSubValue> {
        override fun createFromParcel(parcel: Parcel): UltCodeSubValue {
            return UltCodeSubValue(parcel)
        }

        override fun newArray(size: Int): Array<UltCodeSubValue?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any nonzero int restores true and zero restores false. writeToParcel only ever emits 1 or 0.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().run {
            this != 0
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(if (status) 1 else 0)
    }
}
