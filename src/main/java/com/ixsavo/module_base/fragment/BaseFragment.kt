/*
 * Leaves only initView abstract by giving lazyLoadData, createObserver and initData empty bodies.
 * showLoading and dismissLoading, which BaseVmFragment calls for loading events, are routed to
 * showLoadingBlackExt and dismissBlackLoadingExt.
 */
package com.ixsavo.module_base.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ixsavo.module_base.ext.dismissBlackLoadingExt
import com.ixsavo.module_base.ext.showLoadingBlackExt
import com.ixsavo.module_base.viewmodel.BaseViewModel

/**
 * Data-binding variant. View-model loading events drive the black loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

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
