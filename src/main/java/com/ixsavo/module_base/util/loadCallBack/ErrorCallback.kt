package com.ixsavo.module_base.util.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ixsavo.module_base.R

/**
 * LoadSir 的error状态页
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
