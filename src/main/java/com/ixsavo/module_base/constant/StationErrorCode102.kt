package com.ixsavo.module_base.constant

//102 基站故障码
object StationErrorCode102 {
    //-2502	射灌水泵异常
    const val INJECTION_WATER_PUMP = -2502

    //-2503	污水泵异常
    const val SEWAGE_PUMP = -2503

    //-2504	风机异常
    const val FAN = -2504

    //-2505	顶杆电机异常
    const val TOP_POLE_MOTOR = -2505

    //-2506	排水异常
    const val DRAINGE = -2506

    //-2507	加水泵异常
    const val ADD_WATER_PUMP = -2507

    //-2531	污水箱满
    const val SLOP_PAIL_FULL = -2531

    //-2532	水箱缺水
    const val SCUTTLE_BUTT_EMPTY = -2532

    //-2533	充电失败
    const val CHARGE = -2533

    //-2534	未接上水源
    const val WATER_OFF = -2534

    //-2535	未接上污水箱
    const val SLOP_PAIL_OFF = -2535

    //-2561	洗抹布异常
    const val CLEAN_THE_PAN = -2561

    //-2717	烘干电热管异常
    const val PTC = -2717
}
