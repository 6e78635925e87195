/*
 * Holds one consult record, with every field nullable except isRead, which must be given.
 */
package com.ixsavo.module_base.data

data class ConsultListReq(
	val contact: String?,
	val content: String?,
	val createTime: String?,
	val customSn: String?,
	val deviceName: String?,
	val id: String?,
	val images: String?,
	val isRead: Int,
	val title: String?,
	val updateTime: String?,
	val userId: String?,
	val videos: String?
)
