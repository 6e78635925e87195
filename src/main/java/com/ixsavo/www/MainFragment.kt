/*
 * The main screen pairs a three-page ViewPager2 with a bottom navigation bar. initMain fills the
 * pager with the home, message and profile fragments and disables swiping, so only the bar changes
 * pages. The bar's selection handler and two event-bus observers all follow the same steps: swap
 * the tab icons through selectIconState, then jump the pager to that index without animation. Icon
 * tinting is switched off so the selected and unselected mipmaps show in their own colours.
 */
package com.ixsavo.www

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixsavo.module_base.ext.interceptLongClick
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.www.databinding.FragmentMainBinding
import com.ixsavo.www.viewModel.MainViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixsavo.module_robot.ui.home.HomeNewRobotFragment
import com.ixsavo.module_robot.ui.message.RobotMessageFragment
import com.ixsavo.user.ui.MyFragment

/**
 * 主界面，添加viewpager2与bottombar交互实现底部切换
 */

class MainFragment :
    BaseFragment<MainViewModel, FragmentMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //初始化viewpager2
        val viewPager: ViewPager2 = requireView().findViewById(R.id.mainViewpager)
        viewPager.initMain(mActivity)
        //设置bar图标
        val view: BottomNavigationView =
            requireView()
                .findViewById<BottomNavigationView>(R.id.bottom_navigation)
                .findViewById(R.id.bottom_navigation)
        // With the tint list cleared, the bar shows the mipmap icons' own colours. This lets
        // selectIconState mark the active tab by swapping images.
        view.itemIconTintList = null
        // Tab 0 starts selected to match the pager's initial page.
        view.menu.getItem(0).isChecked = true
        //底部按钮交互
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .setOnNavigationItemSelectedListener {
                // Menu ids map to pager index and icon index: home is 0, message is 1 and my is 2.
                // Any other id changes nothing.
                when (it.itemId) {
                    R.id.action_home -> {
                        selectIconState(0)
                        mDatabind.mainViewpager.setCurrentItem(0, false)
                    }

                    R.id.action_message -> {
                        selectIconState(1)
                        mDatabind.mainViewpager.setCurrentItem(1, false)
                    }

                    R.id.action_my -> {
                        selectIconState(2)
                        mDatabind.mainViewpager.setCurrentItem(2, false)
                    }
                }
                // Returning true lets the bar show the tapped item as selected.
                true
            }
        //拦截底部按钮长按
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .interceptLongClick(
                R.id.action_home,
                R.id.action_message,
                R.id.action_my
            )

        // Any SELECTINDEX post, whatever its Boolean value, resets the bar and pager to the home
        // tab. The observer is tied to this fragment's lifecycle.
        LiveEventBus.get("SELECTINDEX", Boolean::class.java).observe(this) {
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                .menu.getItem(0).isChecked = true
            selectIconState(0)
            mDatabind.mainViewpager.setCurrentItem(0, false)
        }
        // A REGISTER_SUCCESS post takes the same path back to home; the Int payload is ignored.
        LiveEventBus.get("REGISTER_SUCCESS", Int::class.java).observe(this) {
            requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
                .findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(0).isChecked = true
            selectIconState(0)
            mDatabind.mainViewpager.setCurrentItem(0, false)
        }
    }

    /**
     * All three icons are set on every call, so exactly one tab shows its selected image. For
     * index 1, home and my get their plain images and message gets home_msg_select.
     */
    private fun selectIconState(index: Int) {

        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(0).setIcon(
                if (index == 0)
                    R.mipmap.home_select
                else
                    R.mipmap.home
            )
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(1).setIcon(
            if (index == 1)
                R.mipmap.home_msg_select
            else
                R.mipmap.home_msg
        )
        requireView().findViewById<BottomNavigationView>(R.id.bottom_navigation)
            .findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(2).setIcon(
            if (index == 2)
                R.mipmap.my_select
            else
                R.mipmap.my
        )

    }

}

fun ViewPager2.initMain(activity: AppCompatActivity): ViewPager2 {
    // Swiping is turned off, so pages change only through the bottom bar and the event observers.
    isUserInputEnabled = false
    // A limit of 3 keeps all three pages alive once created, so switching tabs does not rebuild
    // them.
    offscreenPageLimit = 3
    // The adapter belongs to the activity rather than this fragment, so its fragments are held by
    // the activity's fragment manager.
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    return HomeNewRobotFragment()
                }
                1 -> {
                    return RobotMessageFragment()
                }
                2 -> {
                    return MyFragment()
                }
                else -> return HomeNewRobotFragment()
            }
        }
    }

    return this
}
