/*
 * loadingChange and its two events are created only on first access. tag() logs under the runtime
 * subclass's simple name, so lines from different ViewModels can be told apart.
 */
package com.ixsavo.module_base.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.ixsavo.module_base.callback.livedata.event.EventLiveData
import com.ixsavo.module_base.util.log.LogUtilZb

/**
 * 所有ViewModel的基类，loadingChange 把请求中的加载框事件交给页面
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //显示加载框，值为提示文字
        val showDialog by lazy { EventLiveData<String>() }
        //隐藏加载框
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }

    fun tag(tag: String, data: Any, type: Int = Log.DEBUG) {
        // For tag "load" and data 3 the logged line reads load----3.
        LogUtilZb.i(javaClass.simpleName, "$tag----$data", type = type)
    }
}
