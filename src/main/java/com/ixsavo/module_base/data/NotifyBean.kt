package com.ixsavo.module_base.data

/**
 * 制定字段通知，数据格式为：
 * {"identifier":"notify","value":{"iotId":"iot-0000000000000000","identityId":"1000000000000000000","owned":1,"productKey":"PRODUCT_KEY_PLACEHOLDER","deviceName":"00:00:00:00:00:00","operation":"delete"}}
 */
data class NotifyBean(
    val `identifier` : String?,
    val `value` : NotifyValueBean?,
){
}
