/*
 * Configures list adapter animations and wraps views in LoadSir state layouts.
 */
package com.ixsavo.module_base.ext.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.ixsavo.module_base.util.loadCallBack.LoadingCallback

/**
 * 设置适配器的列表动画：0 不开启，1-5 依次为 AlphaIn、ScaleIn、SlideInBottom、SlideInLeft、SlideInRight
 */
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) {
    if (mode == 0) {
        adapter.animationEnable = false
    } else {
        adapter.animationEnable = true
        // mode picks the enum by position, e.g. mode 3 gives AnimationType.values()[2]. Any mode
        // other than 0 must therefore lie between 1 and values().size.
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

/**
 * 给 view 套上状态布局（先显示默认的内容）；点重试时切回加载中并回调 callback
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    // lateinit lets the retry lambda use the LoadService it belongs to; the lambda only runs after
    // register has returned and the variable is assigned.
    lateinit var loadsir: LoadService<Any>
    loadsir = LoadSir.getDefault().register<Any>(view) {
        loadsir.showCallback(LoadingCallback::class.java)
        callback()
    }
    return loadsir
}
