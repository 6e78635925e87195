/*
 * Checks each response body that declares a content type for an ApiResponse code meaning the login
 * has expired. On 401, 10050, 10061 or 10060 it posts a TokenRequest on the LOGINFAILURE2 channel
 * and shows the login dialog. The body is read fully into a string and rebuilt from it, so the
 * code receiving the response can still read it.
 */
package com.ixsavo.module_base.network.request

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.ELContext
import com.ixsavo.module_base.KtxProvider
import com.ixsavo.module_base.R
import com.ixsavo.module_base.data.ApiResponse
import com.ixsavo.module_base.data.TokenRequest
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor: Interceptor {
    val gson: Gson by lazy {
        Gson()
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Bodies without a content type are passed on untouched.
        if (response.body() != null && response.body()!!.contentType() != null) {
            val mediaType = response.body()!!.contentType()
            // Consumes the original body, so from here only the rebuilt copy is readable, and the
            // whole body is held in memory.
            val string = response.body()!!.string()
            // 响应体只能读取一次，读取后重新构建
            val responseBody = ResponseBody.create(mediaType, string)
            // A body that is not valid JSON throws JsonParseException and gives null, which
            // matches no code and lets the response through.
            val apiResponse: ApiResponse<*>? = try {
                gson.fromJson(
                    string,
                    ApiResponse::class.java
                )
            } catch (e: JsonParseException) {
                null
            }
            if (apiResponse?.code == 401
                || apiResponse?.code == 10050
                || apiResponse?.code == 10061
                || apiResponse?.code == 10060) {
                // If the post fails, the exception is swallowed so the login dialog is still
                // shown.
                try {
                    LiveEventBus.get("LOGINFAILURE2", TokenRequest::class.java).post(
                        TokenRequest(response.request().url().url().toString(), apiResponse?.code)
                    )
                } catch (e: Exception) {
                }
                // Code 10050 gets its own message, while 10061, 401 and 10060 all get
                // Please_log_in_again.
                KtxProvider.showToLoginDialog(if (apiResponse?.code == 10050) {
                    ELContext.getContext().getString(R.string.resource_2ed8560a86c5d0266f7f587e5504f08e)
                } else if (apiResponse?.code == 10061) {
                    ELContext.getContext().getString(R.string.Please_log_in_again)
                }else {
                    ELContext.getContext().getString(R.string.Please_log_in_again)
                })
                // The request is not stopped, and the caller still receives the original response
                // with the rebuilt body.
                return response.newBuilder().body(responseBody).build()
            }
            return response.newBuilder().body(responseBody).build()
        }
        return response
    }
}
