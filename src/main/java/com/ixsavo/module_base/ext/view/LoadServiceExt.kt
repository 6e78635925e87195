/*
 * Switches a LoadService between its loading, empty and error pages, and adds a View form of
 * loadServiceInit.
 */
package com.ixsavo.module_base.ext.view

import android.view.View
import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.R
import com.ixsavo.module_base.util.loadCallBack.EmptyCallback
import com.ixsavo.module_base.util.loadCallBack.ErrorCallback
import com.ixsavo.module_base.util.loadCallBack.LoadingCallback

/**
 * 给当前 view 套上状态布局，先显示加载中；点重试时切回加载中并回调 callback
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

/**
 * 显示加载中
 */
fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

/**
 * 显示空数据页，message 写在空页的文字上
 */
fun LoadService<*>.showEmpty(message: String = "") {
    // The transport writes message into the empty page's emptyTv before that page is shown. A
    // layout without that view leaves the text unchanged.
    setCallBack(EmptyCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.emptyTv)?.text = message
    }
    showCallback(EmptyCallback::class.java)
}

/**
 * 显示错误页
 */
fun LoadService<*>.showError(message: String = "") {
    showCallback(ErrorCallback::class.java)
}
