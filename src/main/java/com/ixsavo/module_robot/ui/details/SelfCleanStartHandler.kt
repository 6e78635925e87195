/*
 * IoT request callback that only hides the activity's loading indicator, whatever the response,
 * even if both arguments are null.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

private class SelfCleanStartHandler(private val activity: RobotNewDetailsActivity) : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {
        activity.hideLoading()
    }
}
