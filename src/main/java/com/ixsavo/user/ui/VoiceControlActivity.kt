/*
 * Hosts two pages in a ViewPager2 with a tab indicator. fragments and mDataList are matched by
 * index. initView binds the pager and indicator to these two lists and sets the back action.
 * initData fills the lists in place and notifies the indicator's navigator and the pager's
 * adapter, so the bound views pick up the new entries.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.bindViewPager2
import com.ixsavo.module_base.ext.init
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.ActivityVoiceControlBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import quasatra.ui.VoicePasswordActivity
import quasatra.ui.VoiceTutorialsAcitivity

class VoiceControlActivity : BaseActivity1<UserViewModel, ActivityVoiceControlBinding>() {
    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = ArrayList()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        // The safe call skips init when viewPager is null. The next line still passes the same
        // property to bindViewPager2.
        mViewBind.viewPager?.init(this, fragments)
        mViewBind.magicIndicator.bindViewPager2(this, mViewBind.viewPager, mDataList)
        mViewBind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {
        // Clearing first keeps repeated initData calls from adding duplicate tabs and pages.
        mDataList.clear()
        fragments.clear()
        // The titles must be added in the same order as the fragments: index 0 labels the
        // tutorials page and index 1 the password page.
        mDataList.add(ELContext.getContext().getString(R.string.resource_bdc9bf34513d25044fc20d9664c01dae))
        mDataList.add(ELContext.getContext().getString(R.string.resource_09ecd741e6855f8366f5e590c42a8122))
        fragments.add(VoiceTutorialsAcitivity.newInstance())
        fragments.add(VoicePasswordActivity.newInstance())
        // Both notify calls run after the lists are filled, so the indicator and the pager see the
        // same two entries.
        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        mViewBind.viewPager?.adapter?.notifyDataSetChanged()
        // With fragments.size equal to 2, the pager keeps both pages alive instead of recreating
        // them when the user switches tabs.
        mViewBind.viewPager?.offscreenPageLimit = fragments.size
        // Selecting index 0 always opens the screen on the tutorials page.
        mViewBind.viewPager?.currentItem = 0
    }
}
