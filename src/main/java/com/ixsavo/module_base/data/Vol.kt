/*
 * Parcelable pair of a Long time and an Int value that stays reassignable.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vol(
    val time: Long,
    var value: Int
): Parcelable
