package com.ixsavo.module_base.util.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ixsavo.module_base.R

/**
 * LoadSir 的empty状态页
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
