/*
 * Has two behaviours: tapping mBye exits the whole application through AppUtils.exitApp, and
 * onKeyDown returns false for every key without calling the superclass.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.KeyEvent
import com.blankj.utilcode.util.AppUtils
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.user.databinding.FragmentLogoutResultBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class LogoutResultActivity : BaseActivity1<UserViewModel, FragmentLogoutResultBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // mBye is nullable in the binding, so no exit handler is set when the view is absent.
        mViewBind.mBye?.click {
            // 成功退出应用
            AppUtils.exitApp()
        }

    }

    /**
     * Returning false without calling super skips Activity's default key handling for every key,
     * not only back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 屏蔽返回事件
        return false
    }

    override fun initData() {
    }

}
