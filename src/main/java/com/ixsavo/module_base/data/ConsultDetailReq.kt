/*
 * Asks for one consult's detail by feedbackId for a user, with nullable page number and page size.
 */
package com.ixsavo.module_base.data

data class ConsultDetailReq(
    val userId: String?,
    val token: String?,
    val feedbackId: String?,
    val pageNum: Int?,
    val pageSize: Int?
)
