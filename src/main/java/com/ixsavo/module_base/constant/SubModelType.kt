/*
 * Numeric codes for the cleaning sub-mode, running without gaps from 0 (idle) to 8.
 */
package com.ixsavo.module_base.constant

object SubModelType {
    const val IDLE = 0            // 发呆模式
    const val CLEAN_ALL_HOUSE = 1      // 全屋模式
    const val CLEAN_AREA = 2           // 区域模式
    const val CLEAN_PRECINCTS = 3      // 划区模式
    const val CLEAN_SPECIAL_POINT = 4  // 指哪扫哪
    /**
     * Values 5 and 6 are the smart mop-and-sweep versions of whole-house and room cleaning.
     */
    const val CLEAN_ALL_HOUSE_INTELLECT = 5   // 全屋智能拖扫
    const val CLEAN_ROOM_INTELLECT = 6         //自定义房间智能拖扫
    const val FAST_MAP = 7             // 快速建图
    const val FAST_MAP_CLEAN = 8       //快速建图并清洁
}
