package com.ixsavo.module_base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/**
 * Wi-Fi 状态
 */
object WifiUtil {

    /** 当前是否连着 Wi-Fi */
    @Suppress("DEPRECATION")
    fun isWifi(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** 连着的是名为 ssid 的 5G（频率 4900MHz 以上）Wi-Fi，设备只支持 2.4G */
    @Suppress("DEPRECATION")
    fun isOnly5G(ssid: String, context: Context): Boolean {
        val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val info = manager?.connectionInfo ?: return false
        return info.ssid?.trim('"') == ssid && info.frequency > 4900
    }
}
