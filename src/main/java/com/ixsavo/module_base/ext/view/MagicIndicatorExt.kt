/*
 * Binds the indicator to the pager with the default black line, taking the context from the
 * indicator view itself.
 */
package com.ixsavo.module_base.ext.view

import androidx.viewpager2.widget.ViewPager2
import com.ixsavo.module_base.ext.bindViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 消息页的指示器：每个机器人一个标题，点标题翻页，翻页时指示器跟着走
 */
fun MagicIndicator.bindMessageViewPager2(viewPager: ViewPager2, titles: ArrayList<String>) {
    bindViewPager2(context, viewPager, titles)
}
