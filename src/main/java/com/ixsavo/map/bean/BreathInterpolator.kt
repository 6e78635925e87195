/*
 * Eases from 0 up to 0.5 along a cosine curve for inputs below 0.5 (0.25 gives about 0.146), then
 * returns the input unchanged, so both halves meet at 0.5.
 */
package com.ixsavo.map.bean

import android.view.animation.LinearInterpolator
import kotlin.math.cos

class BreathInterpolator : LinearInterpolator() {
    override fun getInterpolation(input: Float): Float {
        return if (input < 0.5) {
            (cos(Math.PI * (input + 1)) / 2).toFloat() + 0.5f
        } else {
            super.getInterpolation(input)
        }
    }
}
