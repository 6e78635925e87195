/*
 * Shared response handler for reservation save requests that does nothing: the request and
 * response are ignored.
 */
package com.ixsavo.module_robot.ui.reservation

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest

internal object ReservationSaveCallback : (IoTRequest?, IoTResponse?) -> Unit {
    override fun invoke(request: IoTRequest?, response: IoTResponse?) {}
}
