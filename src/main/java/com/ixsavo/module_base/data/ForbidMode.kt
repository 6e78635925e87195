/*
 * Same shape as FilterTime, with Parcelize generating the Parcelable code.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForbidMode(val time: Long, val value: Int) : Parcelable
