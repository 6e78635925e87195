package com.ixsavo.module_robot.utils.vp;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
  /**
   * Returns the non-decor child whose child index equals the current item. Returns null when no
   * child matches.
   */
  public static View getCurrentView(ViewPager viewPager){
        final int currentItem = viewPager.getCurrentItem();
        for (int i = 0 ;i  <viewPager.getChildCount();i++){
            final View childAt = viewPager.getChildAt(i);
            final  ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) childAt.getLayoutParams();
            if (!layoutParams.isDecor){
                if (currentItem == i){
                    return childAt;
                }
            }
        }
        return  null;
    }

}
