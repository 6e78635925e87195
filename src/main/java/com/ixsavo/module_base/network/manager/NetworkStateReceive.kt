/*
 * Turns connectivity broadcasts into NetState values on the shared manager's EventLiveData,
 * posting only when availability differs from the last stored state. The first connectivity
 * broadcast is skipped and only clears isInit. Each later one compares NetworkUtil's availability
 * check against the current value.
 */
package com.ixsavo.module_base.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.ixsavo.module_base.network.NetworkUtil

class NetworkStateReceive : BroadcastReceiver() {

    //忽略第一次监听到的网络状态
    var isInit = true

    /**
     * Broadcasts with other actions return without touching isInit. For example, with
     * NetState(true) stored and no network, NetState(false) is posted. A second offline broadcast
     * then finds false already stored and posts nothing. With nothing stored yet, the current
     * state is posted either way.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (!isInit) {
                val isAvailable = NetworkUtil.isNetworkAvailable(context)
                if (!isAvailable) {
                    val value = NetworkStateManager.instance.mNetworkStateCallback.value
                    if (value != null) {
                        if (value.isSuccess) {
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                        }
                        return
                    } else {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
                    }
                } else {
                    val value = NetworkStateManager.instance.mNetworkStateCallback.value
                    if (value != null) {
                        if (!value.isSuccess) {
                            NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                        }
                        return
                    } else {
                        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
                    }
                }
            }
            // This is reached on the first broadcast and when no value was stored. The early
            // returns skip it, which has no effect because isInit is already false by then.
            isInit = false
        }
    }
}
