/*
 * Connects ViewPager2 pages with MagicIndicator tabs. The two init overloads install a
 * PagesAdapter over a fragment list, using either the activity's fragment manager and lifecycle or
 * a fragment's child fragment manager and lifecycle. bindViewPager2 builds a CommonNavigator whose
 * titles change the pager's current item on click. It also registers a page callback that forwards
 * every scroll and selection event to the indicator, so tab and page stay in step in both
 * directions. Titles and pages are matched by position.
 */
package com.ixsavo.module_base.ext

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * ViewPager2 显示 fragments（列表之后再填也可以，调 notifyDataSetChanged 即可）
 */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = PagesAdapter(activity.supportFragmentManager, activity.lifecycle, fragments)
    return this
}

/**
 * Fragment 里的 ViewPager2 显示 fragments（页面随 fragment 的生命周期）
 */
fun ViewPager2.init(fragment: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = PagesAdapter(fragment.childFragmentManager, fragment.lifecycle, fragments)
    return this
}

/** A page per fragment, not per position: a replaced list brings new pages. */
private class PagesAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount(): Int = fragments.size
    /**
     * Because containsItem checks the current list, FragmentStateAdapter can tell after
     * notifyDataSetChanged which saved pages no longer have a fragment in the list and drop them.
     */
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()
    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}

/**
 * 指示器显示 titles，点标题翻页，翻页时指示器跟着走
 */
fun MagicIndicator.bindViewPager2(
    context: Context, viewPager: ViewPager2, titles: ArrayList<String>, indicatorColor: Int = Color.BLACK
) {
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ClipPagerTitleView(context).apply {
                text = titles[index]
                // the selected title in the indicator's colour (white by default, unreadable on the white bar)
                clipColor = indicatorColor
                // Clicking a title selects the page with the same index, which then fires the
                // callback registered below and moves the indicator.
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator =
            LinePagerIndicator(context).apply { setColors(indicatorColor) }
    }
    this.navigator = navigator
    // Without this callback the indicator would not follow swipes on the pager. Each override
    // hands the event to the MagicIndicator method of the same name.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}
