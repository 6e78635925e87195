/*
 * Device fields nested in a notify message's value; every one may be null.
 */
package com.ixsavo.module_base.data

data class NotifyValueBean(
    val iotId: String?,
    val identityId: String?,
    val owned: Int?,
    val productKey: String?,
    val deviceName: String?,
    val operation: String?,
) {
}
