/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager), written from the
 * app's callers: a ViewPager2 showing the adapter's pages, turning to the next page every
 * three seconds (back to the first after the last) while its lifecycle is resumed and it is
 * on screen.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T, ?> adapter;
    private boolean created;
    private boolean paused;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<T, ?> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseBannerAdapter<T, ?> adapter) {
        this.adapter = adapter;
    }

    /** Pauses the page turning while the lifecycle is not resumed, and stops it when destroyed. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    /** Shows the items with the adapter set before and starts turning the pages. */
    public void create(List<T> data) {
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        created = true;
        restartTurning();
    }

    private void restartTurning() {
        removeCallbacks(turnPage);
        if (created && !paused && isAttachedToWindow()) {
            postDelayed(turnPage, INTERVAL_MS);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        paused = false;
        restartTurning();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        paused = true;
        removeCallbacks(turnPage);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        created = false;
        removeCallbacks(turnPage);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
