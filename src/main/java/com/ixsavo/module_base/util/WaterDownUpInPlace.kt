package com.ixsavo.module_base.util

/**
 * Set from bit 22 by decodeStationWaterBoxStatusNew. Neither decoder assigns UNKNOW.
 */
enum class WaterDownUpInPlace {//接水盘上下水推杆到位状态
    OUT_PLACE, //0 不在位
    IN_PLACE, //1 在位
    UNKNOW //状态未知
}
