/*
 * Leaves only initView abstract by giving lazyLoadData, createObserver and initData empty bodies
 * on top of BaseVmVbFragment. showLoading and dismissLoading, which BaseVmFragment calls for
 * loading events, are routed to showLoadingBlackExt and dismissBlackLoadingExt.
 */
package com.ixsavo.module_base.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ixsavo.module_base.ext.dismissBlackLoadingExt
import com.ixsavo.module_base.ext.showLoadingBlackExt
import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * View-binding variant. View-model loading events drive the black loading dialog.
 */
abstract class BaseFragment1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbFragment<VM, VB>() {

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun lazyLoadData() {}

    override fun createObserver() {}

    override fun initData() {}

    override fun showLoading(message: String) {
        showLoadingBlackExt(message)
    }

    override fun dismissLoading() {
        dismissBlackLoadingExt()
    }
}
