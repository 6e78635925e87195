package com.ixsavo.map.bean

/**
 * typeValue is set explicitly, so it stays the same if entries are reordered.
 */
enum class PathMode(val typeValue: Int, val typeDec: String) {
    SWEEP_MOP(0, "扫拖"),//扫拖
    ONLY_MOP(1, "单拖"),//单拖
    ONLY_SWEEP(2, "单扫"),//单扫
    TRANSITION(3, "转场") //转场
}
