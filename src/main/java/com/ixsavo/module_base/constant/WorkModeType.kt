/*
 * Numeric robot work states; the values skip 4 to 8 and 18.
 */
package com.ixsavo.module_base.constant

// 空闲：0 ，正在清扫：2 ，正在充电：3，电池已充满：14，异常：11 ，休眠：12 回充中：13 正在暂停：10
object WorkModeType {
    const val IDEL = 0
    const val RELOCATION = 1
    const val CLEAN = 2
    const val CHARGING = 3
    const val CHARGING_FULL = 14
    const val Error = 11
    const val SLEEP = 12
    const val BACK_CHARGE = 13
    /**
     * The paused form of BACK_CHARGE, just as 20 pauses 19 and 22 pauses 21.
     */
    const val BACK_CHARGE_STOP = 15

    const val BACK_WASH_MOP = 19

    const val BACK_WASH_MOP_STOP = 20
    const val CHARGING_LOW = 21

    const val CHARGING_LOW_STOP = 22//正在暂停(电量低回冲，但未到充电座处)
    const val STOP = 10
    /**
     * Paused form of RELOCATION, numbered just below STOP.
     */
    const val RELOCATION_STOP = 9
    const val REMOTE_CONTROL = 17//摇控
    const val CLOSE = 16
}
