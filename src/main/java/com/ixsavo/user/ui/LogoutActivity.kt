/*
 * Shows the signed-in user's snowId and lets the user continue to the logout reason screen,
 * passing along the DeviceBinded it received. initView styles the status bar, wires the back
 * button, fills the id label and then calls initEvent. initEvent attaches a repeat-guarded click
 * on mRemove. That click either routes onward or, when no network is available, shows a toast
 * instead. deviceBinded is set by the ARouter injector from the "FIRSTTAG" extra and can be null.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.DeviceBinded
import com.ixsavo.module_base.ext.isNetworkAvailable
import com.ixsavo.module_base.ext.view.clickNoOneRepeat
import com.ixsavo.module_base.util.getUserInfo
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentLogoutBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class LogoutActivity : BaseActivity1<UserViewModel, FragmentLogoutBinding>() {

    @JvmField
    var deviceBinded: DeviceBinded? = null

    override fun initData() {
    }


    /**
     * Called from initView; because of the safe call, no listener is attached if mRemove is not
     * found in the layout.
     */
    fun initEvent() {
        findViewById<AppCompatTextView>(R.id.mRemove)?.clickNoOneRepeat {
            if (isNetworkAvailable(this@LogoutActivity)) {
                // deviceBinded is passed on as is, so a null value reaches the next screen
                // unchanged.
                JumpUtils.JumpActivityWithParceble(_mActivity, "/User/LogoutReasonActivity", deviceBinded)
            } else {
                toast(ELContext.getContext().getString(R.string.resource_3d369dbae08cb5356f3b6dd0b8ffac6f))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // titleBar offsets mViewBind.ll below the status bar, and statusBarDarkFont(true) asks for
        // dark status bar icons.
        ImmersionBar.with(this).titleBar(mViewBind.ll).statusBarDarkFont(true).init()
        mViewBind.mActionBar.setLeftClick { finish() }

        // If getUserInfo() or its userInfo is null, append receives null and the label ends with
        // the text "null".
        findViewById<AppCompatTextView>(R.id.mLogoutUserId)
            ?.setText(buildString {
                append(ELContext.getContext().getString(R.string.resource_4161a5ce244d4df7643e2360919d6f8f))
                append(getUserInfo()?.userInfo?.snowId)
            })

        findViewById<AppCompatTextView>(R.id.mLogoutUserId)
            ?.setText(buildString {
                append(ELContext.getContext().getString(R.string.resource_4161a5ce244d4df7643e2360919d6f8f))
                append(getUserInfo()?.userInfo?.snowId)
            })

        initEvent()

    }

}
