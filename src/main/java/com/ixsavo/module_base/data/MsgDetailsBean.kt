/*
 * Holds a creation timestamp with an optional, mutable code and title.
 */
package com.ixsavo.module_base.data

data class MsgDetailsBean(
    val gmtCreate: Long,
    var code: Int = 0,
    var title : String? = null
)
