/*
 * Handles the response of an OTA status request on the activity's UI thread. A failed, empty or
 * unparsable response and a FAILED status all go to checkFailCount. UPGRADING shows the current
 * step, and any other status shows the normal view and disposes otaDisposable.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.google.gson.Gson
import com.ixsavo.module_base.data.OtaStep

internal class RobotNewDetailsActivityCheckUpdateStatusAction(
    private val activity: RobotNewDetailsActivity
) : (IoTRequest, IoTResponse?) -> Unit {

    override fun invoke(ioTRequest: IoTRequest, ioTResponse: IoTResponse?) {
        activity.runOnUiThread {
            if (ioTResponse == null || ioTResponse.code != 200 || ioTResponse.data == null) {
                activity.checkFailCount()
            } else {
                // Gson reads the data object's string form, and a null result is handled like a
                // failed request.
                val otaStep = Gson().fromJson(
                    ioTResponse.data.toString(),
                    OtaStep::class.java
                )
                if (otaStep != null) {
                    if (otaStep.status == "FAILED") {
                        activity.checkFailCount()
                    } else if (otaStep.status == "UPGRADING") {
                        // otaFailRetryCount goes back to 5 on any readable status that is not
                        // FAILED, both here and in the finished branch.
                        activity.otaFailRetryCount = 5
                        activity.showUpdating(otaStep.step)
                    } else {
                        activity.showNormal()
                        activity.otaFailRetryCount = 5
                        activity.otaDisposable?.dispose()
                    }
                } else {
                    activity.checkFailCount()
                }
            }
        }
    }
}
