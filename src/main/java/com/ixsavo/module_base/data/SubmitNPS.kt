/*
 * Carries a token, user id, optional npsId, score and proposal text together.
 */
package com.ixsavo.module_base.data

data class SubmitNPS(
    val token: String,
    val userId: String,
    val npsId: Int?,
    val score: Int,
    val proposal: String
)
