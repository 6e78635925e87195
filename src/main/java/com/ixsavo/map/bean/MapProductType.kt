/*
 * Enum with two map product types, ZB and LeDong.
 */
package com.ixsavo.map.bean

/**
 * 地图类型
 */
enum class MapProductType {
    ZB,
    LeDong
}
