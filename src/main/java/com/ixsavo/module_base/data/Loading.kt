/*
 * Immutable pair of an optional interfaceName and a show flag.
 */
package com.ixsavo.module_base.data

data class Loading(
    val interfaceName: String?,
    val show: Boolean
)
