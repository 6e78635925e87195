/*
 * Length units a measurement can be shown in: meters or feet.
 */
package com.ixsavo.map.bean

enum class Units {
    /**
     * 米
     */
    Meter,

    /**
     * 英尺
     */
    Foot
}
