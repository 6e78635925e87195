/*
 * Shows a fixed example image of a serial number so the user knows what to type or scan on the
 * previous screen. The only control is the back button in the action bar.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.util.loadFromUrlNoCache
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityAfterSalesSnBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class AfterSalesSNActivity :
    BaseActivity1<UserViewModel, ActivityAfterSalesSnBinding>() {

    companion object {
        /**
         * The address is percent-encoded and is passed to the loader as it stands.
         */
        private const val IMG_URL =
            "https://assets.example/pic/after_sale/SN%E7%A0%81%E7%A4%BA%E4%BE%8B.png"
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .titleBar(mViewBind.ll) // 解决状态栏和布局重叠问题
            .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            .statusBarColor(R.color.white) // 状态栏颜色，不写默认透明色
            .init()

        mViewBind.mActionBar.setLeftClick {
            onBackPressed()
        }
        // The image is fetched by URL each time initView runs, so it needs network access to
        // appear.
        mViewBind.mSnScan.loadFromUrlNoCache(IMG_URL)
    }

    override fun initData() {

    }
}
