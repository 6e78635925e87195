/*
 * Parcelable pair of a Long time and a string value; @Parcelize generates Parcel handling.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventErrorCode(
    val time: Long,
    val value: String
) : Parcelable
