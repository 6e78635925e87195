package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * mac地址
 */
@Parcelize
data class MACAddress(
    val time: Long,
    val value: String
) : Parcelable
