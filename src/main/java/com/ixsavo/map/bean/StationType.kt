package com.ixsavo.map.bean

/**
 * 基站类型
 */
enum class StationType(val type: Int) {
    /**
     * type matches the Station.type codes: 1 charging, 2 clean water, 3 sewage.
     */
    CHARING(1), //充电站
    CLEAN_WATER(2) //清水换水
    , SEWAGE_WATER(3) //污水换水
}
