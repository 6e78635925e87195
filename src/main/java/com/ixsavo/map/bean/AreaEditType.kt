package com.ixsavo.map.bean

/**
 * Entry order sets ordinal and values() order, so reorder with care.
 */
enum class AreaEditType {

    //未知
    UNKNOW,
    //禁扫区
    FORBID,
    //围栏
    OBSTACLE
}
