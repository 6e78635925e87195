/*
 * Lets a dismiss callback sit in a Parcelable slot, such as a Bundle. writeToParcel stores
 * nothing, so anything rebuilt from a parcel loses the caller's own callback.
 */
package com.ixsavo.module_base.view.dialog.base

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable

abstract class OnDialogDismissListener() : DialogInterface.OnDismissListener, Parcelable {

    protected constructor(source: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnDialogDismissListener> = object : Parcelable.Creator<OnDialogDismissListener> {
            // The base class is abstract, so CREATOR returns an anonymous subclass. Its empty
            // onDismiss is all that survives parcelling.
            override fun createFromParcel(source: Parcel) = object : OnDialogDismissListener(source) {
                override fun onDismiss(dialog: DialogInterface) {

                }

            }

            override fun newArray(size: Int): Array<OnDialogDismissListener?> {
                return arrayOfNulls(size)
            }
        }
    }


}
