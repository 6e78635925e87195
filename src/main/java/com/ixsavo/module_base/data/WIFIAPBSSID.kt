/*
 * Parcelable pair of a Long time and String value, generated by @Parcelize.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WIFIAPBSSID(val time: Long, val value: String) :
    Parcelable
