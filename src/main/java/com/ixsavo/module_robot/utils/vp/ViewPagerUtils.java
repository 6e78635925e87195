/*
 * Finds the page view a ViewPager is showing by matching each non-decor child's page position,
 * read by reflection from ViewPager.LayoutParams, against getCurrentItem.
 */
package com.ixsavo.module_robot.utils.vp;

import android.view.View;

import java.lang.reflect.Field;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerUtils {
  /**
   * Returns the non-decor child whose adapter position equals the current item. Returns null when no
   * child matches.
   */
  public static View getCurrentView(ViewPager viewPager){
        final int currentItem = viewPager.getCurrentItem();
        for (int i = 0 ;i  <viewPager.getChildCount();i++){
            final View childAt = viewPager.getChildAt(i);
            final  ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) childAt.getLayoutParams();
            // Decor children have no page position, so they are skipped.
            if (!layoutParams.isDecor){
                if (currentItem == getPosition(layoutParams)){
                    return childAt;
                }
            }
        }
        return  null;
    }

  private static int getPosition(ViewPager.LayoutParams layoutParams) {
    try {
      final Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
      field.setAccessible(true);
      return field.getInt(layoutParams);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      // The -1 fallback never equals a current item, which is 0 or more, so a failed read makes
      // getCurrentView return null.
      return -1;
    }
  }

}
