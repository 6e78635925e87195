package com.ixsavo.module_base.network

/**
 * 网络类型，供 [NetworkMonitor] 过滤
 */
enum class NetworkState {
    CELLULAR,
    WIFI,
    NONE
}
