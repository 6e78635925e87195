/*
 * Stand-in for mcxtzhang's ZLayoutManager (com.mcxtzhang.layoutmanager.swipecard.OverLayCardLayoutManager),
 * written from the app's callers: stacks the last items of the adapter as cards, centred at the
 * top, the last item on top and each card below it a bit smaller and lower.
 */
package com.mcxtzhang.layoutmanager.swipecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int first = Math.max(0, count - CardConfig.MAX_SHOW_COUNT);
        for (int position = first; position < count; position++) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int gapWidth = getWidth() - getDecoratedMeasuredWidth(card);
            int left = gapWidth / 2;
            layoutDecoratedWithMargins(card, left, 0, left + getDecoratedMeasuredWidth(card),
                    getDecoratedMeasuredHeight(card));
            int level = count - 1 - position;
            if (level > 0) {
                float scale = 1 - CardConfig.SCALE_GAP * level;
                card.setScaleX(scale);
                card.setScaleY(scale);
                card.setTranslationY(CardConfig.TRANS_Y_GAP * level);
            } else {
                card.setScaleX(1f);
                card.setScaleY(1f);
                card.setTranslationY(0f);
            }
        }
    }
}
