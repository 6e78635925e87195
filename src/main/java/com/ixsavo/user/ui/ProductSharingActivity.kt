/*
 * Shows a screen of four clickable rows, each of which opens the same web-view route with a
 * localized title and a web page picked by the saved language. initView sets up the status bar and
 * the back action, then calls initEvent. initEvent reads the stored locale once and attaches one
 * click handler per row. Each handler passes the activity, the route path, a title string and a
 * page address to JumpUtils.JumpActivity. initData does nothing.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentProductSharingBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale

class ProductSharingActivity : BaseActivity1<UserViewModel, FragmentProductSharingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // titleBar pads the header view ll so it sits below the status bar, and
        // statusBarDarkFont(true) makes the status bar icons dark.
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        // The back button in the action bar just closes this activity.
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }

    // Chinese locale opens the Chinese pages, any other locale the English ones
    fun initEvent() {
        // The locale is read once, when initEvent runs, so the handlers keep using that value even
        // if the language changes while the screen is open. If nothing is stored under "LANGUAGE",
        // Hawk.get returns null and every row takes the else branch.
        var local = Hawk.get<Locale>("LANGUAGE")
        // The safe call means a layout without this row gets no handler, and the screen does not
        // crash.
        findViewById<ConstraintLayout>(R.id.mQuestion)?.click {
            // Locale equality compares language and country, so zh_CN matches, while zh_TW or a
            // bare "zh" locale falls to the else branch.
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_e1beeb750a84dff771bb12dc66bb49c6),
                    "https://h5.vendor.example/Problem/index.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_e1beeb750a84dff771bb12dc66bb49c6),
                    "https://h5.vendor.example/en/Problem/index.html"
                )
            }
        }
        // This handler follows the same branch rule as the row above. Only the title resource and
        // the page path differ.
        findViewById<ConstraintLayout>(R.id.mChanpin)?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_b6536881c07991397ecfbfb8163a4291),
                    "https://h5.vendor.example/products.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_b6536881c07991397ecfbfb8163a4291),
                    "https://h5.vendor.example/en/products.html"
                )
            }
        }
        findViewById<ConstraintLayout>(R.id.mMaintain)?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_26c8032d2e46a07f38d13c0c645286a7),
                    "https://h5.vendor.example/Maintain/index.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_26c8032d2e46a07f38d13c0c645286a7),
                    "https://h5.vendor.example/en/Maintain/index.html"
                )
            }
        }
        findViewById<ConstraintLayout>(R.id.mGongneng)?.click {
            if (local == Locale.CHINA) {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_777c11326358b2287b0ad6a0fbbe8717),
                    "https://h5.vendor.example/Function/index.html"
                )
            } else {
                JumpUtils.JumpActivity(
                    _mActivity,
                    "/User/LoadWebViewActivity",
                    ELContext.getContext().getString(R.string.resource_777c11326358b2287b0ad6a0fbbe8717),
                    "https://h5.vendor.example/en/Function/index.html"
                )
            }
        }
    }

    /**
     * initData is left empty because all of this screen's setup happens in initView.
     */
    override fun initData() {

    }
}
