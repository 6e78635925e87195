/*
 * Log settings screen that switches logging on and off, shows the stored log size, clears logs and
 * uploads them. The switch state is saved in Hawk under "isOpenLog" and restored in initData. Each
 * toggle reapplies LogUtilZb.initLog. Uploading goes through a popup offering a server upload or
 * an exported file sent by email. The uploading flag stays true until the server callback or
 * onPause clears it.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.log.LogUtilZb
import com.ixsavo.module_robot.viewmodel.state.LogViewModel
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityLogBinding
import com.ixsavo.user.view.UpLogPopWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogActivity : BaseActivity1<LogViewModel, ActivityLogBinding>() {

    /**
     * Built on first use, when showPopupWindow is first called.
     */
    private val mPopUpWindow by lazy { UpLogPopWindow(this) }

    /**
     * The field, the switch's selected state and the Hawk value are updated together on each
     * toggle.
     */
    var isOpenLog: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .titleBar(mViewBind.mActionBar)
            .statusBarDarkFont(true)
            .init()

        mViewBind.mLogSwitch.click {
            isOpenLog = !isOpenLog
            mViewBind.mLogSwitch.isSelected = isOpenLog
            Hawk.put("isOpenLog", isOpenLog)
            LogUtilZb.initLog(applicationContext, isOpenLog = isOpenLog)
        }

        mViewBind.mLogUpCsl.click { showPopupWindow() }

        mViewBind.mLogClearCsl.click {
            LogUtilZb.clearLog(this)
            // Refreshes the size text so it reflects the cleared logs.
            mViewBind.mLogCount.text = LogUtilZb.getLogSize(this)
        }

        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        mViewBind.mLogCount.text = LogUtilZb.getLogSize(this)
        // Defaults to false when the key has never been stored.
        isOpenLog = Hawk.get<Boolean>("isOpenLog", false)
        mViewBind.mLogSwitch.isSelected = isOpenLog
    }

    /**
     * 显示上传指向
     */
    private fun showPopupWindow() {
        mPopUpWindow.showPopupWindow()
        mPopUpWindow.upServerClick {
            // Set before sending and cleared in the callback whether the upload succeeded or
            // failed.
            LogUtilZb.setIsUploadingLog(true)
            LogUtilZb.sendToServer(this, com.ixsavo.module_base.util.getUserId()) { status ->
                LogUtilZb.setIsUploadingLog(false)
                if (status) {
                    // 上传成功
                    toast(this.getString(R.string.log_up_success))
                } else {
                    // 上传失败
                    toast(this.getString(R.string.resource_ff7abaf9ed04dcc4933f6d8cc78cfe9d))
                }
            }
        }
        mPopUpWindow.upOtherClick {
            lifecycleScope.launch {
                // The export runs on the IO dispatcher. sendEmail then runs back on
                // lifecycleScope's main dispatcher.
                val path =
                    withContext(Dispatchers.IO) { LogUtilZb.exportLogFile(_mActivity, true) }
                LogUtilZb.sendEmail(_mActivity, path!!, com.ixsavo.module_base.util.getUserId())
            }
        }
    }

    /**
     * 页面暂停时将上传Log的标志位置为false
     */
    override fun onPause() {
        super.onPause()
        // Clears the flag on every pause, even while a server upload is still pending.
        LogUtilZb.setIsUploadingLog(false)
    }

}
