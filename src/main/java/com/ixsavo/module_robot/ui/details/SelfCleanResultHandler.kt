/*
 * Callback for an IoT request that hides the activity's loading indicator, then saves the current
 * time as the clean-collect time only when the response is non-null with code 200.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.util.setCleanCollectTime

internal class SelfCleanResultHandler(private val activity: RobotNewDetailsActivity) :
    (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {
        activity.hideLoading()
        if (response != null && response.code == 200) {
            setCleanCollectTime(System.currentTimeMillis())
        }
    }
}
