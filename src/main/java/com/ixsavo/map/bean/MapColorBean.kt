package com.ixsavo.map.bean

//清/乐动颜色值转换bean
data class MapColorBean(
    val originalBytes: ByteArray?,
    val originalColors: IntArray,
    val colors: IntArray,
)
