/*
 * Two colour presets for bindViewPager2: the black variant keeps the default black line and
 * selected-title colour, and the blue variant passes Color.BLUE for both.
 */
package com.ixsavo.module_base.ext

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 黑色指示线的标签栏（更新中心：应用 / 设备）
 */
fun MagicIndicator.bindBlackViewPager(context: Context, viewPager: ViewPager2, titles: ArrayList<String>) {
    bindViewPager2(context, viewPager, titles)
}

/**
 * 蓝色指示线的标签栏（共享管理：我的分享 / 收到的分享）
 */
fun MagicIndicator.bindBlueViewPager2(context: Context, viewPager: ViewPager2, titles: ArrayList<String>) {
    bindViewPager2(context, viewPager, titles, Color.BLUE)
}
