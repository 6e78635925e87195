/*
 * Holds one firmware-update (OTA) record for a device and makes it Parcelable so it can pass
 * between Android components. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Booleans are
 * written as 1/0 ints. The nullable WorkMode and BatteryState are each preceded by a presence
 * flag. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class Ota(
    val currentVersion: String,
    val details: String,
    var firmwareVersion: String,
    val moduleName: String,
    val otaType: String,
    val sign: String,
    val signMethod: String,
    val size: String,
    var status: String,
    val url: String,
    var deviceName: String?,
    var iotId: String?,
    var nickName: String?,
    var isAllUpdata: Boolean = false,
    var workMode: WorkMode?,
    var batteryState: BatteryState?,
    var progress: String? = "",
    var isAllowClickUpdate: Boolean = true
) : Parcelable {
    /**
     * The first ten reads use !! because those properties are non-null; the read order mirrors
     * writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) WorkMode.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BatteryState.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentVersion)
        parcel.writeString(details)
        parcel.writeString(firmwareVersion)
        parcel.writeString(moduleName)
        parcel.writeString(otaType)
        parcel.writeString(sign)
        parcel.writeString(signMethod)
        parcel.writeString(size)
        parcel.writeString(status)
        parcel.writeString(url)
        parcel.writeString(deviceName)
        parcel.writeString(iotId)
        parcel.writeString(nickName)
        parcel.writeInt(if (isAllUpdata) 1 else 0)
        // Copied to a local so the mutable property can be smart-cast. Flag 1 means the nested
        // object follows and 0 means null, which matches the constructor's check.
        val workMode = this.workMode
        if (workMode == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workMode.writeToParcel(parcel,flags)
        }
        val batteryState = this.batteryState
        if (batteryState == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            batteryState.writeToParcel(parcel,flags)
        }
        parcel.writeString(progress)
        parcel.writeInt(if (isAllowClickUpdate) 1 else 0)
    }

    /**
     * Zero means no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ota> {
        override fun createFromParcel(parcel: Parcel): Ota {
            return Ota(parcel)
        }

        override fun newArray(size: Int): Array<Ota?> {
            return arrayOfNulls(size)
        }
    }
}
