/*
 * Pairs token, user and feedback ids with media and a message that default to null.
 */
package com.ixsavo.module_base.data

data class ConsultProbeReq(
	val token: String?,
	val userId: String?,
	val feedbackId: String?,
	val images: String? = null,
	val videos: String? = null,
	val message: String? = null,
)
