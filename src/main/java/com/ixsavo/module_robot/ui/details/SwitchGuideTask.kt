/*
 * Timer task that calls showSwitchGuide; on a java.util.Timer it runs on the timer's thread.
 */
package com.ixsavo.module_robot.ui.details

import java.util.TimerTask

class SwitchGuideTask(private val activity: RobotNewDetailsActivity) : TimerTask() {
    public override fun run() {
        activity.showSwitchGuide()
    }
}
