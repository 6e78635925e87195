/*
 * Enumerates the overflow solenoid valve states as five fixed constants.
 */
package com.ixsavo.module_base.util

/**
 * @Desc:
 * 溢出阀状态
 *
 */
enum class OverflowSolenoidValve {
    CLOSE,
    OPEN,
    OPEN_CIRCUIT,
    OVER_CURRENT,
    UNKNOW
}
