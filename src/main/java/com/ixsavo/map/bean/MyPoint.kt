package com.ixsavo.map.bean

import android.graphics.PointF
import java.io.Serializable

class MyPoint : PointF, Serializable {
    /**
     * The no-arg form leaves x and y at 0, as PointF does.
     */
    constructor() : super()
    constructor(x: Float, y: Float) : super(x, y)
}
