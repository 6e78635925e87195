/*
 * Result state with a success flag, a required isSubMode and optional error text.
 */
package com.ixsavo.module_base.network.stateCallback

data class FatMapState(
    var isSuccess: Boolean = true,
    var isSubMode: Boolean,
    var errorMsg: String = ""
)
