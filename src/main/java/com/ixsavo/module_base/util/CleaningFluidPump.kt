package com.ixsavo.module_base.util

//清洁液桶电机
enum class CleaningFluidPump {

    //关闭
    CLOSE,

    //打开
    OPEN,

    //开路
    OPEN_CIRCUIT,

    //过流
    OVER_CURRENT,

    /**
     * Renaming this constant breaks references and name-based valueOf lookups.
     */
    UNKNOW
}
