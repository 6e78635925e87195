/*
 * Carries two nullable strings, iotId and openPath, with no defaults.
 */
package com.ixsavo.module_base.data

data class PushExtraMap(
    val iotId: String?,
    val openPath: String?
)
