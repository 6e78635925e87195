package com.ixsavo.www

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.ixsavo.module_robot.ui.home.HomeNewRobotFragment
import com.ixsavo.module_robot.ui.message.RobotMessageFragment
import com.ixsavo.user.ui.MyFragment

/**
 * Swiping is off, so pages change only when code sets the current item.
 */
fun ViewPager2.initMain(activity: AppCompatActivity): ViewPager2 {
    isUserInputEnabled = false
    // With three pages, a limit of 3 keeps every page created once and never rebuilt on switch.
    offscreenPageLimit = 3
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
