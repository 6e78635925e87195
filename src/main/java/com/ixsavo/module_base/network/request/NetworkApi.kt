/*
 * Supplies the project's OkHttp and Retrofit settings through two overrides of BaseNetworkApi,
 * reached through one lazily created instance. The client gets a 10 MB disk cache in the app cache
 * directory, cookies held in memory and persisted to shared preferences, four interceptors and
 * fixed timeouts. Retrofit gets a Gson converter with default settings.
 */
package com.ixsavo.module_base.network.request

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.ixsavo.module_base.appContext
import com.ixsavo.module_base.network.BaseNetworkApi
import com.ixsavo.module_base.network.interceptor.CacheInterceptor
import com.ixsavo.module_base.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    companion object {

        /**
         * 懒加载单例
         */
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Synchronized lazy: the first caller on any thread builds the instance and concurrent
            // callers wait for it, so only one instance exists.
            NetworkApi()
        }


    }

    /**
     * 配置Cookie持久化
     */
    val cookieJar: PersistentCookieJar by lazy {
        // Created on first use, so every client builder configured by this instance shares one
        // cookie jar.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置缓存路径
        builder.cache(
            Cache(
                File(appContext.cacheDir, "cxk_cache"),
                // 指定大小(最大10M)
                (10 * 1024 * 1024).toLong()
            )
        )
        // OkHttp runs application interceptors in the order added for requests and in reverse for
        // responses, so TokenOutInterceptor sees a response before CacheInterceptor and
        // MyHeadInterceptor do.
        builder.cookieJar(cookieJar)
        //header拦截器
        builder.addInterceptor(MyHeadInterceptor())
        //设置请求的缓存的拦截器
        builder.addInterceptor(CacheInterceptor())
        //登录失效拦截器
        builder.addInterceptor(TokenOutInterceptor())
        //设置日志拦截器
        builder.addInterceptor(LogInterceptor())

        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }


    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置json转化工具
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .create()
            )
        )
        return builder
    }
}
