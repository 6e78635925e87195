package com.ixsavo.module_base.util

/**
 * 满水桶触发状态
 */
enum class FullWaterTrigger {
    //不触发
    NOT_TRIGGER,

    //触发
    TRIGGER,

    /**
     * Renaming this constant breaks references and name-based valueOf lookups.
     */
    UNKNOW
}
