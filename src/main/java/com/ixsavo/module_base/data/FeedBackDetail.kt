/*
 * Holds one feedback record and its FeedBackReply list as immutable values. Being a data class, it
 * gets equals, hashCode, copy and toString from all listed properties.
 */
package com.ixsavo.module_base.data

/**
 * Every property is non-nullable, and the status and type codes stay raw Ints with no mapping
 * here.
 */
data class FeedBackDetail(
    val appVersion: String,
    val contact: String,
    val content: String,
    val devicename: String,
    val feedBackReplyList: List<FeedBackReply>,
    val feedbackStatus: Int,
    val gmtCreate: Long,
    val gmtLastFeedback: Long,
    val gmtLastReply: Long,
    val gmtModified: Long,
    val id: Int,
    val iotId: String,
    val isolationId: String,
    val lastFeedback: String,
    val lastReply: String,
    val mobileModel: String,
    val mobileSystem: String,
    val productKey: String,
    val replyStatus: Int,
    val tenantId: String,
    val tenantNickName: String,
    val topic: String,
    val type: Int,
    val uid: String,
    val userNickName: String
)
