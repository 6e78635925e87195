/*
 * Repair contact details where every field, timestamps included, is a nullable string.
 */
package com.ixsavo.module_base.data

data class RepairAddress(
    val repairId: String?,
    val address: String?,
    val phone: String?,
    val contact: String?,
    val createTime: String?,
    val updateTime: String?
)
