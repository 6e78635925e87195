/*
 * Same loading wiring as the DataBinding base but over ViewBinding; subclasses must implement both
 * initData and initView.
 */
package com.ixsavo.module_base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ixsavo.module_base.ext.dismissBlackLoadingExt
import com.ixsavo.module_base.ext.showLoadingBlackExt
import com.ixsavo.module_base.viewmodel.BaseViewModel

abstract class BaseActivity1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {

    override fun showLoading(message: String) {
        showLoadingBlackExt(message)
    }

    override fun dismissLoading() {
        dismissBlackLoadingExt()

    }

    override fun createObserver() {}

    /**
     * Re-declared abstract so every subclass must supply its own data loading.
     */
    abstract override fun initData()

    abstract override fun initView(savedInstanceState: Bundle?)
}
