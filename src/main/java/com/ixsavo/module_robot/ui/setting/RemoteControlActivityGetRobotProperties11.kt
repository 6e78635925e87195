/*
 * Passes the robot status to the activity's propsFun and returns its result.
 */
package com.ixsavo.module_robot.ui.setting

import com.ixsavo.module_base.data.RobotAllStatus

internal suspend fun RemoteControlActivity.`getRobotProperties11`(robotAllStatus: RobotAllStatus) = propsFun(robotAllStatus)
