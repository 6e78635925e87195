/*
 * Handles the result of the unbind request. It always hides the loading first. Only when the
 * response is non-null with code 200 does it, on the UI thread, post the bound device as a
 * DELETE_DEVICE event and then open the home screen.
 */
package com.ixsavo.module_robot.ui.setting

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.router.JumpUtils

/**
 * 两者均未工作时的解绑结果回调。
 * 成功后：
 *  1) 主线程发送 LiveEventBus("DELETE_DEVICE") 通知；
 *  2) 跳转到 "/Home/MainFragment"；
 *
 */
internal class BothNotWorkingUnbindCallback(
    private val setting: RobotMoreSetting
) : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(p1: IoTRequest?, p2: IoTResponse?) {
        setting.hideLoading()

        // A null response or any other code leaves the screen where it is, with no message.
        if (p2 != null && p2.code == 200) {
            setting.runOnUiThread {
                LiveEventBus.get("DELETE_DEVICE", DeviceBinded::class.java)
                    .post(setting.deviceBinded)
                JumpUtils.JumpActivity(setting._mActivity, "/Home/MainFragment")
            }
        }
    }
}
