/*
 * Walks up from a ViewPager, the pager itself included, to the first view whose CoordinatorLayout
 * params carry a ViewPagerBottomSheetBehavior. It then registers a page listener that asks that
 * behavior to invalidate its scrolling child each time a page is selected. Without such an
 * ancestor, nothing is registered.
 */
package com.ixsavo.module_robot.utils.vp;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager and BottomSheetBehavior Utils.
 */
public final class BottomSheetUtils {

    /**
     * Lets the enclosing {@link ViewPagerBottomSheetBehavior} follow the scrolling child
     * of the selected page. Does nothing if no such bottom sheet parent is found.
     *
     * @param viewPager Bottom Sheet ViewPager
     */
    public static void setupViewPager(ViewPager viewPager) {
        View parentBs = findBottomSheetParent(viewPager);
        if (parentBs != null) {
            viewPager.addOnPageChangeListener(new BottomSheetViewPagerListener(viewPager, parentBs));
        }
    }

    @Nullable
    private static View findBottomSheetParent(View view) {
        View candidate = view;
        while (candidate != null) {
            ViewGroup.LayoutParams params = candidate.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior)
                return candidate;
            final ViewParent parent = candidate.getParent();
            // A ViewParent that is not a View, as at the top of the window's hierarchy, ends the
            // walk with null.
            candidate = (parent != null && parent instanceof View) ? (View) parent : null;
        }
        return null;
    }

    static private class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager viewPager;
        private final ViewPagerBottomSheetBehavior<View> behavior;

        private BottomSheetViewPagerListener(ViewPager viewPager, View parentBs) {
            this.viewPager = viewPager;
            // Resolved once at registration and kept for every later page change.
            behavior = ViewPagerBottomSheetBehavior.from(parentBs);
        }

        @Override
        public void onPageSelected(int position) {
            // Posted rather than called directly, so the behavior updates after this callback
            // returns and the pager has handled the new page.
            viewPager.post(behavior::invalidateScrollingChild);
        }
    }

}
