/*
 * Filters one incoming device message and fans it out: the parsed bean goes first to the
 * ROBOT_EVENT bus channel, then with its re-serialized JSON to eventRefreshUI.
 */
package com.ixsavo.module_robot.ui.details

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.data.EventRobotBean
import com.ixsavo.module_base.util.gsonwrapper.GsonWrapper

internal class OnCommandTask(
    private val msg: String,
    private val activity: RobotNewDetailsActivity
) {
    fun run() {
        val eventBean = GsonWrapper.fromJson(
            msg,
            EventRobotBean::class.java
        )
        // A null bean gives a null iotId, which equals an unbound device's null iotId, so only the
        // explicit null check rejects that case.
        if (eventBean?.iotId != activity.deviceBinded?.iotId || eventBean == null) {
            return
        }
        try {
            val customJsonStr = Gson().toJson(eventBean)
            // Events with an empty items object are skipped
            if (!customJsonStr.contains("\"items\":{}")) {
                LiveEventBus.get("ROBOT_EVENT", EventRobotBean::class.java)
                    .post(eventBean)
                activity.eventRefreshUI(eventBean, customJsonStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
