/*
 * Its only case, Connected, carries the link state in isOnline.
 */
package com.ixsavo.module_base

/**
 * 设备与云端长连接的状态
 */
sealed class InternetState {
    data class Connected(val isOnline: Boolean) : InternetState()
}
