/*
 * Mutable holder of a result string, an integer error code and info text.
 */
package com.ixsavo.module_base.data

data class Errorcode(
    var ExeResult: String,
    var ErrorCode: Int,
    var Info: String
)
