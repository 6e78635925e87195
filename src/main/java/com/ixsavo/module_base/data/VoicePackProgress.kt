/*
 * Pairs a Long time with a String value; @Parcelize generates its Parcelable code.
 */
package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoicePackProgress(val time: Long, val value: String) :
    Parcelable
