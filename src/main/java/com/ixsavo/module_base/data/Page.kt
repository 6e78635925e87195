/*
 * Wraps one page of T items with its page number, page size and total count.
 */
package com.ixsavo.module_base.data

data class Page<T>(val data: List<T>, val pageNo: Int, val pageSize: Int, val total: Int)
