/*
 * Shows an about screen whose three rows each open a web page by calling JumpUtils.JumpActivity
 * with the web-view route, a title from string resources and a page address. initView styles the
 * status bar, shows or hides the company-profile row according to AboutAction.showIxsavo(), makes
 * the action bar's left button finish the activity, and then calls initEvent. initEvent reads the
 * saved locale from Hawk once, and each click handler picks the Chinese or the English address
 * from it.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.router.RouterPath
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentAboutBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import quasatra.ui.AboutAction
import java.util.Locale

class AboutActivity :
    BaseActivity1<UserViewModel, FragmentAboutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@AboutActivity)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        // When showIxsavo() is false the company-profile row is GONE, taking no space and
        // receiving no taps, although initEvent still attaches its handler.
        if (AboutAction.showIxsavo()){
            findViewById<RelativeLayout>(R.id.mCompanyprofile).visibility = View.VISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.mCompanyprofile).visibility = View.GONE

        }
        mViewBind.mActionBar.setLeftClick{
            finish()
        }
        initEvent()
    }

    override fun initData() {
    }
//按所选语言打开中文或英文页面
    fun initEvent() {
        // Read once and captured by all three click handlers, so a language saved after this point
        // is not seen. A missing entry gives null, which fails the Locale.CHINA check and opens
        // the English page; Locale.equals compares language and country, so zh_CN matches but
        // zh_TW does not.
        var local: Locale? = Hawk.get("LANGUAGE")
        // The ?. call leaves a row unwired when findViewById finds no view with that id.
        findViewById<RelativeLayout>(R.id.mUserAgreement)?.click {
            if (local==Locale.CHINA) {

                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.context.getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae66),
                    "https://h5.vendor.example/Privacy/index/id/1.html"
                )

            }else{
                // Only this row switches its title string with the language; the other two rows
                // pass the same title in both branches and change only the address.
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.context.getString(R.string.resource_543b6c76eee6499f9e1ae5dbad15ae67),
                    "https://h5.vendor.example/en/Privacy/index/id/1.html"
                )
            }
        }
        findViewById<RelativeLayout>(R.id.mTiyang)?.click {
            if (local==Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.context.getString(R.string.resource_f2599b6b9a629b7412532bb8df58f901),
                    "https://h5.vendor.example/Improve/index.html"
                )
            }else{
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.context.getString(R.string.resource_f2599b6b9a629b7412532bb8df58f901),
                    "https://h5.vendor.example/en/Improve/index.html"
                )
            }

        }
        findViewById<RelativeLayout>(R.id.mCompanyprofile)?.click {
            if (local==Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.context.getString(R.string.resource_aabf72d4d137e773a48049a13b268559),
                    "https://h5.vendor.example/about.html"
                )
            }else{
                JumpUtils.JumpActivity(
                    _mActivity,
                    RouterPath.User.PATH_USER_PATH_WEBVIEW,
                    ELContext.context.getString(R.string.resource_aabf72d4d137e773a48049a13b268559),
                    "https://h5.vendor.example/en/about.html"
                )
            }
        }
    }
}
