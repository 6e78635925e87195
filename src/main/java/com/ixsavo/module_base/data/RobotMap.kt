/*
 * Parcelable wrapper that pairs a SweepMap with an int infoType. The map goes through Java
 * serialization and the int follows it, and createFromParcel reads them back in that same order.
 */
package com.ixsavo.module_base.data

import android.os.Parcel
import android.os.Parcelable
import com.ixsavo.map.bean.SweepMap
import java.io.Serializable

class RobotMap(var data:SweepMap, var infoType:Int) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The cast requires the SweepMap instance to implement Serializable at run time.
        out.writeSerializable(this.data as Serializable)
        out.writeInt(this.infoType)
    }

    class Creator : Parcelable.Creator<RobotMap> {

        override fun createFromParcel(parcel: Parcel): RobotMap {

            return RobotMap(
                parcel.readSerializable() as SweepMap,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RobotMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RobotMap> = Creator()
    }
}
