/*
 * Wraps a mutable list of MultiMapInfoBean entries in a single object.
 */
package com.ixsavo.module_base.data

data class MultiMapInfoBeanMaps(
    val maps: MutableList<MultiMapInfoBean>
)
