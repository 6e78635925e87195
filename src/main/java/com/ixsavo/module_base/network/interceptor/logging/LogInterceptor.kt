package com.ixsavo.module_base.network.interceptor.logging

import com.ixsavo.module_base.util.log.LogUtilZb
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络日志：记录请求地址、请求体、返回码、耗时与返回内容
 */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body()?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val content = response.peekBody(MAX_BODY).string()
        LogUtilZb.i(TAG, "${request.method()} ${request.url()} $body -> ${response.code()} (${tookMs}ms) $content")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_BODY = 1024L * 1024L
    }
}
