/*
 * An IoT request callback that ignores both the request and the response, so the call's outcome is
 * discarded.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

internal object RemoteControlActivityChangeStop1 : Function2<IoTRequest?, IoTResponse?, Unit> {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {}
}
