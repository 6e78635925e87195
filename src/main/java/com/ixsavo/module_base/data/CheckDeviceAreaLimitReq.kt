/*
 * Holds the nullable deviceName, productKey, userId and token strings for a device area-limit
 * check.
 */
package com.ixsavo.module_base.data

data class CheckDeviceAreaLimitReq(
    val deviceName: String?, val productKey: String?, val userId: String?, val token: String?
)
