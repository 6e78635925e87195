package com.ixsavo.module_base.network

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态工具
 */
object NetworkUtil {

    /** 当前是否有可用网络 */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
