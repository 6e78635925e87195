package com.ixsavo.module_base.util

/**
 * 溢水传感器触发
 */
enum class WaterOverflowTrigger {
    /**
     * Only the default decoder sets this, from bit 19 of the 40.
     */
    NOT_TRIGGER,//0 未触发
    TRIGGER,//1 触发
    UNKNOW //状态未知
}
