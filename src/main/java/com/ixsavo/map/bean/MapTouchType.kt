/*
 * Integer constants for touch modes. The values are not contiguous: nothing uses 1 or 3, and
 * OBSTACLE (5) sits below FORBID (6).
 */
package com.ixsavo.map.bean

/**
 * 触摸类型
 */
object MapTouchType {
    const val NONE = 0

    //区域类型-只有乐动使用(普通+自动)
    const val AREA = 2

    //区域类型-清使用 普通添加区域
    const val AREA_NORMAL_ADD = 4
    const val FORBID = 6
    const val OBSTACLE = 5
    const val POINT = 7
    const val ROOM_RENAME = 8
    const val ROOM_MERGE = 9
    const val ROOM_SPLIT = 10
}
