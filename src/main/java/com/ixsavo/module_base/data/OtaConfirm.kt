/*
 * Wraps a single device iotId, the only field this type carries.
 */
package com.ixsavo.module_base.data

data class OtaConfirm(
    val iotId: String
)
