/*
 * Describes a consult to add; every field is nullable, and images, videos and contact default to
 * null so callers may omit them.
 */
package com.ixsavo.module_base.data

data class ConsultAddReq(
    val token: String?,
    val userId: String?,
    val deviceName: String?,
    val customSn: String?,
    val title: String?,
    val content: String?,
    val images: String? = null,
    val videos: String? = null,
    val contact: String? = null
)
