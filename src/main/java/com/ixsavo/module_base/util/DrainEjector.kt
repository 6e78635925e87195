package com.ixsavo.module_base.util

/**
 * 排水喷射器
 */
enum class DrainEjector {

    //关闭
    CLOSE,

    //打开
    OPEN,

    //开路
    OPEN_CIRCUIT,

    //过流
    OVER_CURRENT,

    UNKNOW
}
