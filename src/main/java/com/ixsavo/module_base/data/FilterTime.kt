/*
 * Pairs a Long time with an Int value, made Parcelable through Parcelize.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterTime(val time: Long, val value: Int) : Parcelable
