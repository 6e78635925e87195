/*
 * Immutable record of one feedback reply, holding its text, creation and modification times,
 * device details and topic id.
 */
package com.ixsavo.module_base.data

data class FeedBackReply(
    val appVersion: String,
    val content: String,
    val gmtCreate: Long,
    val gmtModified: Long,
    val id: Int,
    val mobileModel: String,
    val mobileSystem: String,
    val topicid: Int,
    val type: Int,
    val uid: String

)
