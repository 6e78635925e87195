/*
 * Non-null parameter set pairing systemFunKey with systemFunValue; systemFunConfig accepts any
 * type.
 */
package com.ixsavo.module_base.data

data class RequestListBindingByAccountParams(
    val systemFunKey: String,
    val systemFunValue: Int,
    val id: Int,
    val parentId: String,
    val systemFunConfig: Any,
    val subFun: String,
    val notes: String
)
