/*
 * Numeric base station activity states, from 0 (idle) to 14.
 */
package com.ixsavo.module_base.constant

//正在洗抹布：MSG_GLOBAL_WASH_MOP = 1，
// 正在甩干：MSG_GLOBAL_SPIN_DRY = 2，
// 正在排污：MSG_GLOBAL_POLL_DISCHARGE = 3，
// 正在二次排污：MSG_GLOBAL_DOUBLE_POLL_DISCHARGE = 4，
// 正在吹干：MSG_GLOBAL_BLOW_DRY = 5，
// 正在用水泵打湿抹布：MSG_GLOBAL_WETTING = 6，
// 洗抹布完成：MSG_GLOBAL_FINISH = 7，
// 故障：MSG_GLOBAL_FAULT = 8，
// 集尘中：MSG_GLOBAL_DUSTING = 9，
//正在排水 DRAINING_WATER = 11
object WorkStationStateType {
    /**
     * Values 12 to 14 are the paused forms of WETTING, WASH_MOP and BLOW_DRY.
     */
    const val WETTING_STOP = 12 //正在暂停打湿
    const val WASH_MOP_STOP = 13 //正在暂停洗抹布
    const val BLOW_DRY_STOP = 14 //正在暂停吹干
    const val IDEL = 0
    const val WASH_MOP = 1
    const val SPIN_DRY = 2
    const val POLL_DISCHARGE = 3
    const val DOUBLE_POLL_DISCHARGE = 4
    const val BLOW_DRY = 5
    const val WETTING = 6
    const val FINISH = 7
    const val FAULT = 8
    const val DUSTING = 9
    /**
     * Value 10 is not used in this set, so DRAINING_WATER comes straight after DUSTING.
     */
    const val DRAINING_WATER = 11
}
