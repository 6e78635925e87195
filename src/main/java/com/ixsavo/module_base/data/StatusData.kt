/*
 * Simple status and time pair; it is not Parcelable, and equality compares both fields.
 */
package com.ixsavo.module_base.data

data class StatusData(
    val status:Int,     //目标状态
    val time:Long       //状态转换成目标的时间
)
