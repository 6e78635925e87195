/*
 * Groups a repair id, three integer levels and review text; every field is nullable, so any may be
 * absent.
 */
package com.ixsavo.module_base.data

data class SubmitReviewReq(
    val userId: String?,
    val token: String?,
    val repairId: String?,
    val levelProcess: Int?,
    val levelQuality: Int?,
    val levelTime: Int?,
    val reviewContent: String?
)
