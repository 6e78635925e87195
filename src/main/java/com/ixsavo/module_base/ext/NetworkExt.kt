/*
 * Both checks read ConnectivityManager's active network info, and no active network counts as
 * unavailable. The Wi-Fi check also requires the connected network's type to be TYPE_WIFI.
 */
package com.ixsavo.module_base.ext

import android.content.Context
import android.net.ConnectivityManager

/**
 * 当前是否有可用网络
 */
@Suppress("DEPRECATION")
fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

/**
 * 当前网络是否是WIFI
 */
@Suppress("DEPRECATION")
fun isWifiAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = manager.activeNetworkInfo ?: return false
    return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
}
