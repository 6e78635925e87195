/*
 * Holds one consult with its read flag as an Int and a non-null list of UserFeedbackMessage
 * entries.
 */
package com.ixsavo.module_base.data

data class ConsultDetail(
    val content: String?,
    val createTime: String?,
    val id: String?,
    val isRead: Int,
    val title: String?,
    val updateTime: String?,
    val userFeedbackMessageList: List<UserFeedbackMessage>
)
