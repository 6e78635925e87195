/*
 * Plain data class, not Parcelable; equality compares phone and opType.
 */
package com.ixsavo.module_base.data

data class identityIdBean(
    val phone: String,
    val opType: Int
)
