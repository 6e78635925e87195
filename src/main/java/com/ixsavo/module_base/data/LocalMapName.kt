package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 地图名称
 */
@Parcelize
data class LocalMapName(val time: Long, val value: String) : Parcelable
