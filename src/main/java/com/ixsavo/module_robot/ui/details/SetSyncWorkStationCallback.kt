/*
 * Logs the response message only when a response arrives with a code other than 200. A null
 * response or code 200 logs nothing.
 */
package com.ixsavo.module_robot.ui.details

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.ixsavo.module_base.util.log.LogUtilZb

object SetSyncWorkStationCallback : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {
        if (null != response && response.code != 200) {
            LogUtilZb.d("网络错误20", response.message)
        }
    }
}
