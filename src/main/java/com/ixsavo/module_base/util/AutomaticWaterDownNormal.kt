package com.ixsavo.module_base.util

//自动排水状态
enum class AutomaticWaterDownNormal {

    //排水正常
    NORMAL,

    //排水异常
    NOT_NORMAL,

    UNKNOW
}
