/*
 * Appends item, null included, and returns the same list for chaining.
 */
package com.ixsavo.module_base.ext

/**
 * 添加一项并返回列表本身，便于链式调用；空项也占位，下标与槽位一一对应
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableList<T>.addItem(item: T?): MutableList<T> {
    add(item as T)
    return this
}
