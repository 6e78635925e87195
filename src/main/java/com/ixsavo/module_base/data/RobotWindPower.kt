/*
 * Immutable holder pairing a Long time with an Int value.
 */
package com.ixsavo.module_base.data

data class RobotWindPower(
    val time : Long,
    val value : Int
)
