/*
 * Plain data class of two string and two int fields, compared by value.
 */
package com.ixsavo.module_base.data

data class ResultErrorData(val a: String, val b: Int, val c: String, val e: Int)
