/*
 * Builds Retrofit services: each getApi call makes a new OkHttp client routed through
 * RetrofitUrlManager, picks the base URL from a stored Hawk flag and lets subclasses finish both
 * builders before the service is created.
 */
package com.ixsavo.module_base.network

import com.orhanobut.hawk.Hawk
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    /**
     * 获取api目标类的实例
     * @param serviceClass T 要返回的api类型
     */
    fun <T> getApi(serviceClass: Class<T>): T {
        //配置OkHttp
        val httpClientBuilder = getOkHttpClient()
        //配置Retrofit
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(
                if (Hawk.get("IS_PROD_URL", "0") == "0") "https://api.backend.example" else "http://test.backend.example:10021"
            )
            .client(httpClientBuilder)
            .run {  setRetrofitBuilder(this) }
        // IS_PROD_URL equal to "0", which is also the default when nothing is stored, selects the
        // api host; any other value selects the test host.
        val retrofit = retrofitBuilder.build()
        return retrofit.create(serviceClass)
    }

    /**
     * 配置Retrofit.Builder
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
    /**
     * 配置httpClient.Builder
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 配置OkHttpClient
     */
    private fun getOkHttpClient(): OkHttpClient {
        val httpClientBuilder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        return setHttpClientBuilder(httpClientBuilder).build()
    }

}
