/*
 * Routes loading show and dismiss requests to the black loading extensions for DataBinding
 * screens; subclasses must still supply initView.
 */
package com.ixsavo.module_base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ixsavo.module_base.ext.dismissBlackLoadingExt
import com.ixsavo.module_base.ext.showLoadingBlackExt
import com.ixsavo.module_base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun showLoading(message: String) {
        showLoadingBlackExt(message)
    }

    override fun dismissLoading() {
        dismissBlackLoadingExt()
    }

    /**
     * No-op default, so subclasses override it only when they observe LiveData.
     */
    override fun createObserver() {}

    abstract override fun initView(savedInstanceState: Bundle?)

}
