package com.ixsavo.map.bean

/**
 * 隐藏禁扫区、活动区域, 只保留房间, 用于选择禁扫区类型
 */
enum class HideActiveArea {
    //不隐藏
    NONE,
    //不包括禁扫区、活动区域、地图上的虚拟墙
    ALL,
    //只不包括禁扫区、活动区域,地图上的虚拟墙会展示(用于围栏编辑和虚拟墙编辑)
    AREA
}
