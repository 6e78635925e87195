/*
 * Shows the screen that follows an operation, with its texts and next step chosen by the injected
 * type. initView picks the tip text and button label from type. initData wires the button to
 * broadcast on "REGISTER_SUCCESS" and then navigate. type 1 goes to the home route, and any other
 * value goes to a login screen chosen by the stored region.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentResultBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class ResultActivity : BaseActivity1<UserViewModel, FragmentResultBinding>() {
    // injected from the "FIRSTTAG" intent extra
    @JvmField
    var type = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // Only the value 1 picks the first pair of texts. Any other value, including the default 0
        // when no extra was passed, picks the second pair.
        if (type == 1) {
            mViewBind.mTips?.text =
                ELContext.getContext().getString(R.string.resource_8f22fc45af420eeb8d96d50b612f9a73)
            mViewBind.mToUse?.text =
                ELContext.getContext().getString(R.string.resource_1a790a2f0a473ba160724dc35312dafa)
        } else {
            mViewBind.mTips?.text =
                ELContext.getContext().getString(R.string.resource_4bae0b1283be9ce1013ee83ef21f1c86)
            mViewBind.mToUse?.text =
                ELContext.getContext().getString(R.string.resource_d5248f2f20615297bb77573223a2b4b7)
        }
    }

    override fun initData() {
        mViewBind.mToUse?.click {
            // The event is posted before navigation, so observers of "REGISTER_SUCCESS" receive 0
            // on every press, whichever branch follows.
            LiveEventBus.get<Any>("REGISTER_SUCCESS")
                .post(0)
            if (type == 1) {
                // This branch does not call finish, so this activity stays on the back stack under
                // the home route.
                JumpUtils.JumpActivity(_mActivity, "/Home/MainFragment")
            } else {
                // Only the exact string "CN" selects the domestic login. A null or any other
                // region opens the international login.
                if (Hawk.get<String>(
                        "REGION"
                    ) == "CN"
                ) {
                    JumpUtils.JumpActivity(_mActivity, "/User/LoginFragment")
                    finish()
                } else {
                    JumpUtils.JumpActivity(
                        _mActivity, "/User/InternationalLoginActivity"
                    )
                    finish()
                }
            }
        }
    }
}
