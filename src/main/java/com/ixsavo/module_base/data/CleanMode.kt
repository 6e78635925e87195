/*
 * Parcelable pair of a Long time and a nullable Int value.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CleanMode(val time: Long, val value: Int?) : Parcelable
