/*
 * Shows an update screen with two tabs, one for the app and one for the device, in a ViewPager
 * linked to a MagicIndicator. initView sets up the status bar and a load service on the pager,
 * binds the pager and indicator to the two shared lists while they are empty, then fills the lists
 * and notifies both. The back button closes the screen, and the "more" button routes to a second
 * update screen.
 */
package com.ixsavo.module_robot.ui.updata

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.bindBlackViewPager
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.loadServiceInit
import com.ixsavo.module_base.ext.view.showLoading
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.ActivityRobotUpdataBinding
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import com.ixsavo.module_robot.viewmodel.state.RobotUpDataViewModel
import com.ixsavo.router.JumpUtils

class RobotUpdataActivity : BaseActivity1<RobotUpDataViewModel, ActivityRobotUpdataBinding>() {

    /**
     * Pages for the ViewPager; the fragment at each index pairs with the title at the same index
     * in mDataList.
     */
    var fragments = ArrayList<Fragment>()

    var mDataList = ArrayList<String>()

    private lateinit var loadsir: LoadService<Any>

    private val requestUpdataViewModel: RequestUpdataViewModel by viewModels()

    //对应 ../../../../../../res/layout/activity_robot_updata.xml
    override fun initView(savedInstanceState: Bundle?) {

        /**
         * 沉浸式状态栏
         */
        ImmersionBar.with(this)
            .titleBar(mViewBind.mhead)
            .statusBarDarkFont(true)
            .init()

        /**
         * 初始化加载布局
         */
        loadsir = mViewBind.viewPager.loadServiceInit {
            // The lambda given to loadServiceInit only puts the loading state back up.
            loadsir.showLoading()
        }

        // The pager gets the list while it is still empty, so the notify calls after the adds are
        // what make the pages appear.
        mViewBind.viewPager.init(this, fragments)

        //绑定
        mViewBind.magicIndicator.bindBlackViewPager(this, mViewBind.viewPager, mDataList)

        /**
         * 添加项目数据
         */
        mDataList.add(ELContext.getContext().getString(R.string.resource_05e47a46737074963650e3415e1a9f97))
        mDataList.add(ELContext.getContext().getString(R.string.resource_c0b3a13a0be95c7bba1ee590f3e3977d))

        //填充项目数据
        fragments.add(AppUpdataFragment.newInstance(0))
        // Two fragments are added to match the two titles, and their order must stay aligned with
        // the titles.
        fragments.add(DeviceUpdataFragment.newInstance(1))

        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        mViewBind.viewPager.adapter?.notifyDataSetChanged()
        // The limit equals the page count, here 2, so both pages stay alive when switching tabs.
        mViewBind.viewPager.offscreenPageLimit = fragments.size

        initEvent()
    }

    override fun createObserver() {
        super.createObserver()
        // Opens the second update activity by its route path.
        mViewBind.mMore.click {
            JumpUtils.JumpActivity(_mActivity, "/robot/UpDataSecondActivity")
        }
    }

    private fun initEvent() {

        mViewBind.mBack.click {
            finish()
        }

    }

    /**
     * Nothing is loaded here.
     */
    override fun initData() {
    }
}
