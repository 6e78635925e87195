package com.ixsavo.module_base.network

import java.lang.reflect.Method

/**
 * 被 [NetworkMonitor] 注解的方法：所属对象、方法与关心的网络类型
 */
class NetworkStateReceiverMethod(
    val any: Any,
    val method: Method,
    val monitorFilter: Array<NetworkState>?
)
