package com.ixsavo.module_base.util

//自动补水状态
enum class AutomaticWaterSupplyNormal {

    //补水正常
    NORMAL,

    //补水异常
    NOT_NORMAL,

    UNKNOW
}
