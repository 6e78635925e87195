/*
 * Non-null value and time pair, the type of StatusEventBean.status.
 */
package com.ixsavo.module_base.data

data class StatusValueBean(
    val value:Int,
    val time:Long
)
