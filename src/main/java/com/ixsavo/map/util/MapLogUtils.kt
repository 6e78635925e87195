/*
 * Logs under the tag MapView only after setIsDebugger(true). Each call checks the flag at that
 * moment, so logging can be switched on or off at any time.
 */
package com.ixsavo.map.util

import android.util.Log

/**
 * 地图日志，仅在打开日志时输出
 */
object MapLogUtils {
    private const val TAG = "MapView"
    private var isDebugger = false

    fun setIsDebugger(isDebugger: Boolean) {
        this.isDebugger = isDebugger
    }

    fun i(msg: String) {
        if (isDebugger) Log.i(TAG, msg)
    }

    fun w(msg: String) {
        if (isDebugger) Log.w(TAG, msg)
    }

    fun e(msg: String) {
        if (isDebugger) Log.e(TAG, msg)
    }
}
