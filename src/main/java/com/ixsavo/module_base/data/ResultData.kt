/*
 * Immutable data class grouping ExeResult, ErrorCode and Info, with generated equality and copy.
 */
package com.ixsavo.module_base.data

data class ResultData( val ExeResult: String, val ErrorCode: Int, val Info: String)
