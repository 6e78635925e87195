/*
 * Holds the error code nested in an error event; it may be null.
 */
package com.ixsavo.module_base.data

data class NotifyErrorValueBean(
    val ErrorCode: Int?
) {
}
