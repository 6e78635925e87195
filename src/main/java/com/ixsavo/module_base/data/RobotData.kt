/*
 * Carries a set of nullable robot settings across Android Parcels. writeToParcel writes each
 * scalar in constructor order as a 0 marker when it is null, or as a 1 marker followed by the
 * value. The two string lists come last. Creator.createFromParcel reads the same sequence in the
 * same order, so adding, removing or reordering a field means changing both sides together.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotData(
    var WorkMode: Int?,
    var SubMode: SubMode?,
    var Water:Int?,
    var WindPower:Int?,
    var deepClean:Int?,
    var workStationState:Int?,
    var WorkStationProperty:Int?,
    var UseAutoAreaValue:Int?,
    var DevMapSend: List<String>?,
    var AreaInfoArray: List<String>?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, WorkMode = 3 writes 1 then 3, while a null WorkMode writes only 0. The
        // reader therefore consumes one int for null and two ints otherwise.
        if (WorkMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(WorkMode!!)
        }

        if (this.SubMode == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // SubMode writes its fields inline here, with no class name before them, so the reader
            // must call SubMode.CREATOR directly right after the marker.
            this.SubMode!!.writeToParcel(out,flags)
        }

        if (Water == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(Water!!)
        }

        if (WindPower == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(WindPower!!)
        }

        if (deepClean == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deepClean!!)
        }

        if (workStationState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workStationState!!)
        }

        if (WorkStationProperty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(WorkStationProperty!!)
        }
        if (UseAutoAreaValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(UseAutoAreaValue!!)
        }

        // writeStringList records a null list as a -1 length, and createStringArrayList turns that
        // back into null, so these lists need no marker.
        out.writeStringList(DevMapSend)
        out.writeStringList(AreaInfoArray)

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RobotData> {

        override fun createFromParcel(parcel: Parcel): RobotData {

            // Kotlin evaluates these arguments left to right, so each marker read and the value
            // read after it follow the field order of writeToParcel.
            return RobotData(
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    SubMode.CREATOR.createFromParcel(parcel)
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<RobotData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotData> = Creator()
    }
}
