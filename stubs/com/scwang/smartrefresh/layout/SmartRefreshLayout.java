/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout),
 * written from the app's callers. A ViewGroup that lays out its content child with a header
 * above it and a spinner footer below it. Pulling the content down past the header's height
 * (or autoRefresh()) refreshes; pulling it up at its end loads more, while load-more is enabled
 * and more data is expected. The listeners are told; finish*() slides the content back.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final RefreshHeader header;
    private final View headerView;
    private final FrameLayout footerView;
    private final int touchSlop;

    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;
    private float offset;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(context, this)
                : new ClassicsHeader(context);
        headerView = header.getView();
        if (primaryColors != null) {
            header.setPrimaryColors(primaryColors);
        }
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerView = new FrameLayout(context);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        footerView.setPadding(0, pad, 0, pad);
        ProgressBar footerSpinner = new ProgressBar(context);
        footerSpinner.setIndeterminate(true);
        footerView.addView(footerSpinner, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        // The header creator calls this before its header exists; the constructor applies it then.
        primaryColors = colors;
        if (header != null) {
            header.setPrimaryColors(colors);
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Whether a "no more data" footer stays in view. This footer is only a spinner shown while
     * loading and has no no-more-data look, so there is nothing to keep in view.
     */
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        return this;
    }

    /**
     * Starts a refresh on the next frame (listeners set right after this call are the ones told),
     * unless a refresh or load is already running.
     */
    public boolean autoRefresh() {
        if (state != STATE_NONE) {
            return false;
        }
        post(() -> {
            if (state == STATE_NONE) {
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            // The content slides back at once, with no pause. The library first calls its header's
            // onFinish, so the header can show that it has finished, and waits the time that call
            // returns before the rebound.
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    /** Ends the load and stops further ones until the next refresh. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoadMore();
        return this;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        noMoreData = false;
        animateOffsetTo(headerView.getMeasuredHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        animateOffsetTo(-footerView.getMeasuredHeight());
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(innerWidth, 0), MeasureSpec.EXACTLY);
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(childWidthSpec, unbounded);
        footerView.measure(childWidthSpec, unbounded);
        View content = content();
        int contentHeight = 0;
        if (content != null) {
            int innerHeight = height - getPaddingTop() - getPaddingBottom();
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                    ? unbounded
                    : MeasureSpec.makeMeasureSpec(Math.max(innerHeight, 0),
                            heightMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            content.measure(childWidthSpec, childHeightSpec);
            contentHeight = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left + headerView.getMeasuredWidth();
        headerView.layout(left, top - headerView.getMeasuredHeight(), right, top);
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int footerTop = getHeight() - getPaddingBottom();
        footerView.layout(left, footerTop, right, footerTop + footerView.getMeasuredHeight());
        applyOffset();
    }

    private void applyOffset() {
        headerView.setTranslationY(offset);
        footerView.setTranslationY(offset);
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void animateOffsetTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (state != STATE_NONE || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float x = downX - content.getLeft();
                float y = downY - content.getTop();
                if (dy > touchSlop && !canScroll(content, x, y, -1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData
                        && !canScroll(content, x, y, 1)) {
                    dragDirection = -1;
                }
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    /** Whether the view under the finger (x, y in [view]'s own coordinates), or one it lies in, scrolls that way. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, cx, cy, direction);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            // a pull that starts where nothing takes the touch (blank space, an empty state's words)
            return onInterceptTouchEvent(ev) ? onTouchEvent(ev)
                    : ev.getActionMasked() == MotionEvent.ACTION_DOWN && state == STATE_NONE || super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                offset = dragDirection > 0 ? Math.max(dy, 0) : Math.min(dy, 0);
                // Only the header's position changes here; the header is never told about the
                // pull. The library also passes its header each pull distance and each state
                // change, so the header can change its look as it goes.
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0 && offset >= headerView.getMeasuredHeight()) {
                        startRefresh();
                        return true;
                    }
                    if (direction < 0 && -offset >= footerView.getMeasuredHeight()) {
                        startLoadMore();
                        return true;
                    }
                }
                animateOffsetTo(0);
                return true;
            default:
                return true;
        }
    }
}
