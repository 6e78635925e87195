/*
 * Exposes one ApiService proxy, built on first access from the shared NetworkApi.
 */
package com.ixsavo.module_base.network.request

import kotlin.LazyThreadSafetyMode

/**
 * 项目中的所有网络请求
 */
val apiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java)
}
