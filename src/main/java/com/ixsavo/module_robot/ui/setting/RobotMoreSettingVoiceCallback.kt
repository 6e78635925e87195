/*
 * Reports the result of the voice request. It hides the loading, then shows the robot-voice notice
 * on a 200 response and a different string resource for a null response or any other code.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R

/**
 * 设备语音回调
 *
 */
internal class RobotMoreSettingVoiceCallback(
    private val setting: RobotMoreSetting
) : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(p1: IoTRequest?, p2: IoTResponse?) {
        setting.hideLoading()
        if (p2 != null && p2.code == 200) {
            setting.toast(ELContext.getContext().getString(R.string.resource_attention_robot_voice))
        } else {
            setting.toast(ELContext.getContext().getString(R.string.resource_b08a846a3661d28cd4b6142ee64064b8))
        }
    }
}
