/*
 * Mutable holder of an iotId, an identifier and an args map, each of which may stay null.
 */
package com.ixsavo.module_base.data

data class InvokeServiceParam(
    var iotId:String? = null,
    var args:HashMap<String, Any>? = null,
    var identifier:String? = null,
)
