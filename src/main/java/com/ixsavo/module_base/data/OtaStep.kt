/*
 * Carries one firmware-update step record: versions, device and module names, type, status, step
 * number and a confirmation flag.
 */
package com.ixsavo.module_base.data

data class OtaStep(
    val currentVersion: String,
    val desc: String,
    val firmwareVersion: String,
    val iotId: String,
    val moduleName: String,
    val needConfirm: Boolean,
    val otaType: String,
    val status: String,
    val step: Int,
)
