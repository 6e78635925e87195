/*
 * Parcelable record of a Long time and a required Int value.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DustFreq(
    val time: Long,
    val value: Int
):Parcelable
