/*
 * Mop-then-vacuum switch: 1 turns it on and 2 turns it off.
 */
package com.ixsavo.module_base.constant

object SweepAfterMopType {
    const val ENABLE = 1//开启拖后吸
    const val DISABLE = 2//取消拖后吸
}
