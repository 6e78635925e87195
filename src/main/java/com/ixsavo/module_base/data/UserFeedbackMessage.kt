/*
 * Holds one feedback message as plain data; createTime is its only non-null String, and isRead is
 * a plain Int.
 */
package com.ixsavo.module_base.data

data class UserFeedbackMessage(
    val createTime: String,
    val feedbackId: String?,
    val id: String?,
    val images: String?,
    val isRead: Int,
    val message: String?,
    val messageSender: String?,
    val updateTime: String?,
    val videos: String?
)
