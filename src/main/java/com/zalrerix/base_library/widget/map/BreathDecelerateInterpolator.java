/*
 * Eases the first half of progress in along a cosine (0 → 0, 0.25 → about 0.146, 0.5 → 0.5) and
 * leaves the second half linear, meeting it at 0.5.
 */
package com.zalrerix.base_library.widget.map;

import android.view.animation.LinearInterpolator;

public class BreathDecelerateInterpolator extends LinearInterpolator {
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5) {//cos 从180-270度
            return (float) (Math.cos(Math.PI * (input + 1)) / 2) + 0.5f;
        } else {
            return super.getInterpolation(input);
        }
    }
}
