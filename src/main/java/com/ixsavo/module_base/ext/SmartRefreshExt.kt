/*
 * Registers onRefresh as the pull-to-refresh listener and returns the layout for chaining.
 */
package com.ixsavo.module_base.ext

import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 下拉刷新：每次刷新执行 onRefresh
 */
fun SmartRefreshLayout.init(onRefresh: () -> Unit): SmartRefreshLayout {
    setOnRefreshListener { onRefresh() }
    return this
}
