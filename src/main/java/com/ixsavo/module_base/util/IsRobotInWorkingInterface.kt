/*
 * Callbacks for which side is working: robot, station, or neither.
 */
package com.ixsavo.module_base.util

interface IsRobotInWorkingInterface {
    fun robotWork()
    fun stationWork()
    fun bothNotWorking()
}
