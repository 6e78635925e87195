package com.ixsavo.map.bean

import android.graphics.PointF

/**
 * 快速测量bean
 */
data class MapMeasureBean(
    val mMapWidth: Float,
    val mMapHeight: Float,
    val mMapScale: Float,
    val mMapCenterPoint: PointF
)
