/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.widget.StickyHeaderLayout),
 * written from the app's callers: a frame around a RecyclerView that keeps the header of the
 * topmost group pinned at its top while the group scrolls under it, pushed up by the next
 * group's header.
 */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> observedAdapter;
    private FrameLayout stickyFrame;
    private BaseViewHolder stickyHolder;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            post(StickyHeaderLayout.this::updateSticky);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            post(StickyHeaderLayout.this::updateSticky);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            post(StickyHeaderLayout.this::updateSticky);
        }
    };

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only the first RecyclerView added is tracked here, and any other child is silently kept,
        // unlike the library's StickyHeaderLayout, which throws when it is given a child that is
        // not a RecyclerView or more than one child.
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    updateSticky();
                }
            });
            stickyFrame = new FrameLayout(getContext());
            addView(stickyFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateSticky();
    }

    private void updateSticky() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(dataObserver);
            }
            clearSticky();
        }
        if (!(adapter instanceof GroupedRecyclerViewAdapter) || recyclerView.getChildCount() == 0) {
            clearSticky();
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        int firstPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int group = firstPosition == RecyclerView.NO_POSITION ? -1 : grouped.getGroupPositionForPosition(firstPosition);
        if (group < 0 || !grouped.hasHeader(group)) {
            clearSticky();
            return;
        }
        int headerPosition = grouped.getPositionForGroup(group);
        if (stickyHolder == null) {
            stickyHolder = grouped.onCreateViewHolder(stickyFrame, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyFrame.addView(stickyHolder.itemView);
        }
        grouped.onBindViewHolder(stickyHolder, headerPosition);
        stickyFrame.setVisibility(VISIBLE);
        // The next group's header, once on screen, pushes the pinned one up.
        float translation = 0;
        int nextHeaderPosition = grouped.getPositionForGroup(group + 1);
        RecyclerView.ViewHolder next = recyclerView.findViewHolderForAdapterPosition(nextHeaderPosition);
        if (group + 1 < grouped.getGroupCount() && grouped.hasHeader(group + 1) && next != null) {
            int stickyHeight = stickyFrame.getHeight();
            int nextTop = next.itemView.getTop();
            if (nextTop < stickyHeight) {
                translation = nextTop - stickyHeight;
            }
        }
        stickyFrame.setTranslationY(translation);
    }

    private void clearSticky() {
        if (stickyFrame != null) {
            stickyFrame.removeAllViews();
            stickyFrame.setVisibility(GONE);
        }
        stickyHolder = null;
    }
}
