/*
 * Declares the five states an impeller pump value can hold.
 */
package com.ixsavo.module_base.util

enum class ImpellerPump {
    CLOSE, OPEN, OPEN_CIRCUIT, OVER_CURRENT, UNKNOW
}
