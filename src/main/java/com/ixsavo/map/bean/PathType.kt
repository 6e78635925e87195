package com.ixsavo.map.bean

/**
 * Unlike PathMode, entries carry no explicit numeric value, only their name and ordinal.
 */
enum class PathType(val typeDec: String) {
    NONE("无类型"), // 无
    BACK_CHARGE("回充"),//回充
    INTER_DOMAIN_TRANSITION("域间转场"),//域间转场
    INTRA_DOMAIN_TRANSITION("域内转场"), //域内转场
    ALONG_EDGE("沿边"),//沿边
    FIDDLE_STICK("弓字"),//弓字
    CONTROL("遥控"),//遥控
    GET_OUT_TROUBLE("脱困"),//脱困
    EXPLORE_MAPPING("探索建图"),//探索建图
    RESET("重定位"), //重定位
    PILING("上桩"),//上桩
    BASIC_ACTIONS("基础动作"),//基础动作
    OVER_OBSTACLE("越障")//越障
}
