/*
 * Adds language and client-identity headers to every outgoing OkHttp request, then passes it down
 * the chain.
 */
package com.ixsavo.module_base.network.request

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.util.getUUID
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Reads the saved Locale from Hawk, and a missing entry falls through to "en". Matching
        // uses Locale equality, so the country must match as well: zh_TW yields "en", and
        // Locale.JAPANESE matches only a bare ja locale, not ja_JP.
        val language = Hawk.get<Locale>("LANGUAGE")
        builder.addHeader(
            "Accept-Language", when (language) {
                Locale.CHINA -> "zh"
                Locale.KOREA -> "ko"
                Locale.JAPANESE -> "ja"
                else -> "en"
            }
        )
        // Builds a value shaped like versionName/versionCode(model; Android release;id). It uses
        // "Sweep" when no version name is returned and "0" when getUUID gives null. addHeader
        // appends, so any same-named header already on the request stays.
        builder.addHeader(
            "User-Agent", StringBuilder().apply {
                append(AppUtils.getAppVersionName() ?: "Sweep")
                append("/")
                append(AppUtils.getAppVersionCode())
                append("(")
                append(Build.MODEL)
                append("; Android ")
                append(Build.VERSION.RELEASE)
                append(";")
                append(getUUID() ?: "0")
                append(")")
            }.toString()
        )
        return chain.proceed(builder.build())
    }
}
