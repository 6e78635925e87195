/*
 * Parcelable that pairs a nullable int code with a nullable RobotData, using the same 0/1 presence
 * markers as RobotData. A present data value is written by calling RobotData.writeToParcel inline,
 * so its fields follow directly after the marker.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable

data class RobotSettingAllStatus(
    val code:Int?,
    val data:RobotData?
) : Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Because code and data are vals, these null checks smart-cast them, which allows
        // data.writeToParcel below without !!.
        if(code == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(this.code)
        }

        if(data == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            this.data.writeToParcel(out,flags)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    class Creator : Parcelable.Creator<RobotSettingAllStatus> {

        override fun createFromParcel(parcel: Parcel): RobotSettingAllStatus {

            return RobotSettingAllStatus(
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readInt()
                },
                if(parcel.readInt() == 0){
                    null
                }else{
                    // Reads RobotData's fields straight from the current position to match the
                    // inline write. readParcelable would expect a class name first and would not
                    // match this layout.
                    RobotData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RobotSettingAllStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotSettingAllStatus> = Creator()
    }
}
