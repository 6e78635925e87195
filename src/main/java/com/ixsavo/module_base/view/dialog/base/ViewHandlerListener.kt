/*
 * Carries a callback that fills a dialog's views through a ViewHolder, and can be stored as a
 * Parcelable. Nothing is written to the parcel, so a listener rebuilt by CREATOR has an empty
 * convertView.
 */
package com.ixsavo.module_base.view.dialog.base

import android.os.Parcel
import android.os.Parcelable

abstract class ViewHandlerListener() : Parcelable {

    protected constructor(source: Parcel) : this()

    /**
     * Receives the holder for the dialog's view and the dialog itself.
     */
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewHandlerListener> = object : Parcelable.Creator<ViewHandlerListener> {
            override fun createFromParcel(source: Parcel) = object : ViewHandlerListener(source) {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                }
            }

            override fun newArray(size: Int): Array<ViewHandlerListener?> {
                return arrayOfNulls(size)
            }
        }
    }
}
