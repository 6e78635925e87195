package com.ixsavo.module_base.constant

//S01 基站故障码
object StationErrorCodeS01 {
    //排水异常
    const val DRAINGE = 55

    //加水泵异常
    const val ADD_WATER_PUMP = 50

    //射灌水泵异常
    const val INJECTION_WATER_PUMP = 51

    //污水泵异常
    const val SEWAGE_PUMP = 52

    //风机异常
    const val FAN = 53

    //顶杆电机异常
    const val TOP_POLE_MOTOR = 54

    //洗抹布异常
    const val CLEAN_THE_PAN = 56

    //污水箱满
    const val SLOP_PAIL_FULL = 57

    //水箱缺水
    const val SCUTTLE_BUTT_EMPTY = 58

    //未接上水源
    const val WATER_NOT_PLACE = 59

    //未接上污水箱
    const val SEWAGE_NOT_PLACE = 60

    //充电失败
    const val CHARGE = 61

    //烘干电热管异常
    const val PTC = 62

}
