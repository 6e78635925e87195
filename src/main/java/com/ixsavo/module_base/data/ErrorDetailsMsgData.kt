/*
 * Groups title, code and content strings, each nullable; @Parcelize generates its Parcel reading
 * and writing.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorDetailsMsgData(
    val title: String?,
    val code: String?,
    val content: String?
) : Parcelable
