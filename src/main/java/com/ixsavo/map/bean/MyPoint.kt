package com.ixsavo.map.bean

import android.graphics.PointF
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class MyPoint : PointF, Serializable {
    /**
     * The no-arg form leaves x and y at 0, as PointF does.
     */
    constructor() : super()
    constructor(x: Float, y: Float) : super(x, y)

    // PointF is not Serializable, so its x and y are written here.
    private fun writeObject(out: ObjectOutputStream) {
        out.writeFloat(x)
        out.writeFloat(y)
    }

    private fun readObject(input: ObjectInputStream) {
        x = input.readFloat()
        y = input.readFloat()
    }
}
