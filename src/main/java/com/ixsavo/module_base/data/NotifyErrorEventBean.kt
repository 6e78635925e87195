/*
 * Error notification event; every field, including the nested error value, may be null.
 */
package com.ixsavo.module_base.data

data class NotifyErrorEventBean(
    val identifier:String?,
    val iotId:String?,
    val type:String?,
    val value:NotifyErrorValueBean?
) {
}
