/*
 * Publishes the process foreground state as LiveData: onStart sets true and onStop sets false.
 */
package com.ixsavo.module_base.ext.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * 应用前后台监听，注册在 ProcessLifecycleOwner 上
 */
object KtxAppLifeObserver : DefaultLifecycleObserver {

    /**
     * Holds no value until the first onStart, so observers get nothing before then.
     */
    private val foreground = MutableLiveData<Boolean>()

    //true 在前台，false 在后台
    fun isForeground(): MutableLiveData<Boolean> = foreground

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }
}
