/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.FragmentContainerHelper),
 * written from the app's callers: drives attached indicators when the page is switched by
 * hand (no pager), sliding the indicator over when asked to.
 */
package net.lucode.hackware.magicindicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex;
    private ValueAnimator animator;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
        indicator.onPageSelected(selectedIndex);
        indicator.onPageScrolled(selectedIndex, 0f, 0);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * No scroll state changes reach the indicators here, whereas the library reports settling and
     * idle to them around each switch.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        int from = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        if (animator != null) {
            animator.cancel();
        }
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
        }
        if (!smooth || from == selectedIndex) {
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(selectedIndex, 0f, 0);
            }
            return;
        }
        animator = ValueAnimator.ofFloat(from, selectedIndex);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) {
                indicator.onPageScrolled(position, value - position, 0);
            }
        });
        animator.start();
    }
}
