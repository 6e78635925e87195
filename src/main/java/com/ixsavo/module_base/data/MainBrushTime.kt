package com.ixsavo.module_base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 主刷使用时长
 */
@Parcelize
data class MainBrushTime(val time: Long, val value: Int) : Parcelable
