package com.ixsavo.module_robot.ui.details

import com.ixsavo.module_base.alapi.IPCManager
import com.ixsavo.module_base.callback.AliDefault2Callback
import com.ixsavo.module_base.data.DeviceBinded

/**
 * Robot commands sent from the long presses of the details screen. "end_pause" ends the job the
 * robot is on (cleaning, back-wash, return to charge) with the StopClean service.
 */
object AppBaseExtKtNew {
    fun mcontrolRobot(deviceBinded: DeviceBinded?, command: String) {
        when (command) {
            "end_pause" -> IPCManager.getInstance().getDevice(deviceBinded?.iotId)
                .stopClean(AliDefault2Callback { _, _ -> })
        }
    }
}
