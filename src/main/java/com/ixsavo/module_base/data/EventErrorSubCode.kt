/*
 * Parcelable record of an integer code, a boolean status and an integer type; @Parcelize generates
 * its Parcel handling.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventErrorSubCode(val code:Int,
                             val status:Boolean,
                             val type:Int)  : Parcelable
