/*
 * Pairs a category key with an iotId and holds no logic.
 */
package com.ixsavo.module_base.data

data class BindOkBean(
    val categoryKey: String, val iotId: String
)
