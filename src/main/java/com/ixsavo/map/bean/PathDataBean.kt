/*
 * One path point plus optional angel, PathMode, PathType and property values.
 */
package com.ixsavo.map.bean

import android.graphics.PointF

data class PathDataBean(
    var point: PointF,
    var angel: Float? = null,
    var pathMode: PathMode? = null,
    var pathType: PathType? = null,
    var property: Short? = null
)
