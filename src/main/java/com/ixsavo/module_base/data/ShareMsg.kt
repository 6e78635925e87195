/*
 * Holds one page of share messages, with paging counts, code and id.
 */
package com.ixsavo.module_base.data

data class ShareMsg(
    var total: Int,
    var pageNo: Int,
    var pageSize: Int,
    val code: Int,
    val data: MutableList<ShareMsgData>,
    val id: String
)
