/*
 * Shows the user's shared and received robots as two tabs, each backed by a child fragment created
 * with index 0 or 1. The pager and tab indicator are bound to the same lists first; the lists are
 * then filled and both are told to redraw.
 */
package com.ixsavo.module_robot.ui.share

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity
import com.ixsavo.module_base.ext.bindBlueViewPager2
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityMysharedManagerBinding
import com.ixsavo.module_robot.viewmodel.state.SharedManagerViewModel

class MySharedManagerActivity :
    BaseActivity<SharedManagerViewModel, ActivityMysharedManagerBinding>() {

    var fragments = ArrayList<Fragment>()
    var mDataList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mDatabind.mActionBar)
            .statusBarDarkFont(true)
            .init()
        // The adapter keeps a reference to this list, so the fragments added below reach it
        // through the notify call rather than through a new binding.
        mDatabind.viewPager.init(this, fragments)
        mDatabind.magicIndicator.bindBlueViewPager2(this, mDatabind.viewPager, mDataList)
        mDataList.clear()
        fragments.clear()
        mDataList.add(getString(R.string.resrouce_shared_robot))
        mDataList.add(getString(R.string.resource_receiving_robot))
        fragments.add(MySharedManagerChildFragment.newInstance(0))
        fragments.add(MySharedManagerChildFragment.newInstance(1))
        mDatabind.magicIndicator.navigator.notifyDataSetChanged()
        mDatabind.viewPager.adapter?.notifyDataSetChanged()
        // With two pages this keeps both fragments alive, so switching tabs does not rebuild
        // either one.
        mDatabind.viewPager.offscreenPageLimit = fragments.size
        mDatabind.mActionBar.setLeftClick {
            finish()
        }
    }

    override fun initData() {

    }

}
