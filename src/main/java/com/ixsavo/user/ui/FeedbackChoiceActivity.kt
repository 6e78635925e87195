/*
 * Shows a screen for choosing a kind of feedback and routes each choice onward. The public
 * `visibility` field (default `View.GONE`) is filled by the companion injector from the "FIRSTTAG"
 * int extra. `initView` sets the action bar red dot from it and wires the click handlers. The same
 * value is then passed on to the "/User/FeedbackFragment" route, together with 3 or 1 depending on
 * the row tapped.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackChoiceBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class FeedbackChoiceActivity : BaseActivity1<UserViewModel, FragmentFeedbackChoiceBinding>() {

    @JvmField
    var visibility: Int = View.GONE


    override fun initView(savedInstanceState: Bundle?) {

        // ImmersionBar pads `ll` below the status bar and switches the status bar to dark icons.
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        mViewBind.mActionBar?.let {
            it.setRedPointVisibility(visibility)
        }
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
        initEvent()
    }

    override fun initData() {

    }

    fun initEvent() {
        // The action bar's right button opens the feedback list route.
        findViewById<ActionBar>(R.id.mActionBar)?.setRightClick {
            JumpUtils.JumpActivity(_mActivity, "/User/FeedbackListFragment")

        }
        // Both rows open the same route and differ only in the last argument: 3 here, 1 for
        // `mOtherIv`.
        findViewById<ConstraintLayout>(R.id.mFeedbackAppTv)?.click{
            JumpUtils.JumpActivity(_mActivity, "/User/FeedbackFragment", visibility, 3)
        }
        findViewById<ConstraintLayout>(R.id.mOtherIv)?.click{
            JumpUtils.JumpActivity(_mActivity, "/User/FeedbackFragment", visibility, 1)
        }
    }


}
