/*
 * Shows the failure screen after adding a device fails. It reads the Wi-Fi name and password
 * extras and formats the password into an HTML tip, shown next to three fixed HTML texts. Both the
 * reset button and the action bar's back button route to /robot/BindDeviceWifi. The empty
 * onBackPressed swallows the system back key, so that route is the only way out.
 */
package com.ixsavo.module_robot.ui.add

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.ext.loadHtml
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityAddErrorBinding
import com.ixsavo.module_robot.viewmodel.state.AddDeviceViewModel
import com.ixsavo.router.JumpUtils

class AddDeviceErrorActivity : BaseActivity<AddDeviceViewModel, ActivityAddErrorBinding>() {
    var wifiName: String? = null // wifi名称
    var wifiPassword: String?= null // wifi密码
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mDatabind.mActionBar).statusBarDarkFont(true).init()
        if (intent != null) {
            wifiName = intent.getStringExtra("FIRSTTAG")
            wifiPassword = intent.getStringExtra("SECENDTAG")
        }
        // Only the password is put into this text; wifiName is read but never shown.
        mDatabind.mWifiPassword.loadHtml(String.format(ELContext.getContext().getString(R.string.resource_82a2a9f63e50bf7e1faac331c0a31090),wifiPassword))
        mDatabind.mTv1.loadHtml(ELContext.getContext().getString(R.string.resource_d6635a41a4c6224387d41d11d6c709a1))
        mDatabind.mTv2.loadHtml(ELContext.getContext().getString(R.string.resource_86404e2ad65556a768f6927b79e9c8d4))
        mDatabind.mTv3.loadHtml(ELContext.getContext().getString(R.string.resource_b430ba5c745d34e6cd1ec57a4e3c36fc))
        mDatabind.mReset.click {
            // No extras are passed, so the Wi-Fi screen gets neither value from this screen.
            JumpUtils.JumpActivity(this,"/robot/BindDeviceWifi")
        }
        mDatabind.mActionBar.setLeftClick {
            JumpUtils.JumpActivity(this,"/robot/BindDeviceWifi")
        }
    }
    override fun initData() {
    }

    /**
     * Because super is not called, the system back key does nothing here.
     */
    override fun onBackPressed() {
    }
}
