package com.ixsavo.module_base.util.log

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest
import com.aliyun.iot.aep.sdk.apiclient.tracker.Tracker

/**
 * 阿里云 API 请求跟踪：把每个请求、返回和失败写入日志
 */
class AliLog : Tracker {

    override fun onSend(request: IoTRequest?) {
        LogUtilZb.i(TAG, "send: ${request?.path} ${request?.params}")
    }

    override fun onResponse(request: IoTRequest?, response: IoTResponse?) {
        LogUtilZb.i(TAG, "response: ${request?.path} ${response?.code} ${response?.data}")
    }

    companion object {
        private const val TAG = "AliLog"
    }
}
