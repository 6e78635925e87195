package com.ixsavo.module_base.network.interceptor

import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 请求缓存：没有网络时只读缓存；有网络时请求网络，响应在 day 天内可作为离线缓存
 */
class CacheInterceptor(var day: Int = 7) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val online = NetworkUtil.isNetworkAvailable(appContext)
        if (!online) {
            request = request.newBuilder()
                .cacheControl(CacheControl.Builder().onlyIfCached().maxStale(day, TimeUnit.DAYS).build())
                .build()
        }
        val response = chain.proceed(request)
        return if (online) {
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=0")
                .build()
        } else {
            val maxStale = 60 * 60 * 24 * day
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        }
    }
}
