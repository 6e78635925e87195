package com.ixsavo.module_base.data

/**
 * "iotId": "...",
 * "productKey": "...",
 * "deviceName": "deviceName",
 * "status": {
 *   "value": 1,
 *   "time": 1607495171074  //status上报时间
 * }
 */
data class StatusEventBean(
    val iotId:String?,
    val productKey: String?,
    val deviceName: String?,
    val status:StatusValueBean?
)
