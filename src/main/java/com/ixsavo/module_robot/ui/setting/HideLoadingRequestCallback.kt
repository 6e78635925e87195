/*
 * Request callback that hides the setting screen's loading indicator each time it is invoked,
 * whatever request or response it gets.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

class HideLoadingRequestCallback(private val setting: RobotThreeSetting) : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {
        setting.hideLoading()
    }
}
