/*
 * Display styles for clean time, fan and water values.
 */
package com.ixsavo.map.bean

/**
 * 展示样式
 */
enum class ShowCase {
    CLEAN_TIME, FAN, WATER
}
