/*
 * Request callback that ignores both request and response, for calls whose outcome needs no
 * handling on screen.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

object EmptyRequestCallback : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {}
}
