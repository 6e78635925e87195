/*
 * Bundles a device iotId, an argument map and an identifier, all nullable.
 */
package com.ixsavo.module_base.alapi.bean

data class InvokeServiceParam(
    var iotId: String? = null,
    var args: HashMap<String, Any>? = null,
    var identifier: String? = null,
)
