package com.ixsavo.module_base.ext

import android.app.Activity
import android.content.Context

/**
 * 当前是否有可用网络
 */
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/**
 * Activity是否已经销毁或正在结束
 */
fun Activity.isDestroy(): Boolean = isFinishing || isDestroyed
