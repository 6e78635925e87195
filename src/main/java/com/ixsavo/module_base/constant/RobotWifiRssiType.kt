/*
 * Wi-Fi signal strength as six levels, from 0 (weakest) to 5 (strongest).
 */
package com.ixsavo.module_base.constant

// wifi 信号强度：0(信号最差) - 5(信号最好)
object RobotWifiRssiType {
    const val SUPER_WEAK = 0
    const val LOW_WEAK = 1
    const val WEAK = 2
    const val NORMAL = 3
    const val GOOD = 4
    const val SUPER_GOOD = 5
}
