/*
 * An IoT request callback that opens the robot details route on the UI thread, passing along the
 * activity's bound device, but only when the response code is 200; a null response or any other
 * code does nothing.
 */
package com.ixsavo.module_robot.ui.setting

import android.os.Parcelable
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.router.JumpUtils

internal class RemoteControlActivityInitData8_1(private val activity: RemoteControlActivity) : Function2<IoTRequest?, IoTResponse?, Unit> {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {
        if (response?.code == 200) {
            activity.runOnUiThread {
                JumpUtils.JumpActivityWithParceble(
                    "/robot/RobotDetailsActivity",
                    activity.deviceBinded as Parcelable?)
            }
        }
    }
}
