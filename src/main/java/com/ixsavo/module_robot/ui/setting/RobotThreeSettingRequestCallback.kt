/*
 * Result handler for an IoT request made from RobotThreeSetting: it always hides the loading
 * indicator. If the response is null or its code is not 200, it shows the failure toast from
 * string resources.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

internal class RobotThreeSettingRequestCallback(private val setting: RobotThreeSetting) : Function2<IoTRequest?, IoTResponse?, Unit> {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {
        setting.hideLoading()
        if (response?.code != 200) {
            setting.toast(ELContext.getContext().getString(R.string.resource_4f4919ac0630dc2c986c41bc0899ac3b))
        }
    }
}
