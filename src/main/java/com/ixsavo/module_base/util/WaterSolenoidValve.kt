package com.ixsavo.module_base.util

/**
 *水电磁阀状态
 */
enum class WaterSolenoidValve {
    /**
     * Both decoders read this from bits 4–5. A 2-bit value never gives UNKNOW.
     */
    CLOSE, //0 关闭
    OPEN,//1 打开
    OPEN_CIRCUIT, //2 开路
    OVER_CURRENT, //3 过流
    UNKNOW
}
