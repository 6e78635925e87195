package com.ixsavo.module_base.util

import android.os.Build

/**
 * 手机品牌、型号与系统版本
 */
object SystemUtil {
    fun getDeviceBrand(): String = Build.BRAND

    fun getSystemModel(): String = Build.MODEL

    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
