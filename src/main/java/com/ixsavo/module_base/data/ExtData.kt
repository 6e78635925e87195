/*
 * Holds non-null product details keyed by iotId and productKey.
 */
package com.ixsavo.module_base.data

data class ExtData(
    val categoryId: Int,
    val icon: String,
    val iotId: String,
    val productKey: String,
    val productName: String
)
