/*
 * Wraps one page of FeedBack items with the page size and total count.
 */
package com.ixsavo.module_base.data

data class FeedBackList(
    val data: List<FeedBack>,
    val pageSize: Int,
    val total: Int
)
