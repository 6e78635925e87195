/*
 * Holds one selectable reason with its id and editable text; isChecked defaults to false but may
 * be null.
 */
package com.ixsavo.module_base.data

data class LogoutReason(
    var cancelFeedback: String,
    val id: Int,
    var isChecked: Boolean? = false
)
